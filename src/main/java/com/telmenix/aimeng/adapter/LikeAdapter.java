/*
 * Binds rows for the user's liked courses from LikeBean.DataBean. Four text fields go straight
 * into the row, then Glide uses the stored context to load the cover from IMAGE and the teacher
 * avatar from AVA.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.LikeBean;

import java.util.List;

/**
 * 我的喜欢的adapter
 */
public class LikeAdapter extends BaseQuickAdapter<LikeBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read only by the two Glide loads.
     */
    Context context;

    public LikeAdapter( @Nullable List<LikeBean.DataBean> data, Context context) {
        super(R.layout.item_like, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeBean.DataBean item) {
        helper.setText(R.id.item_like_label, item.getLABEL())
                .setText(R.id.item_like_start_time,  item.getSTARTTIME())
                .setText(R.id.item_like_title, item.getTITLE())
                .setText(R.id.item_like_teacher,  item.getTEACHER());
        ImageView coverImage = helper.getView(R.id.item_like_img);
        // Glide ties each request to its target view, so on a recycled row the earlier load into
        // that ImageView is replaced by this one.
        Glide.with(context).load(item.getIMAGE()).into(coverImage);
        ImageView teacherImage = helper.getView(R.id.item_like_teacher_img);
        Glide.with(context).load(item.getAVA()).into(teacherImage);
    }
}
