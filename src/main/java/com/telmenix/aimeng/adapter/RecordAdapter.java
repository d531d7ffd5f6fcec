/*
 * Binds live-replay rows from RecordBean.DataBean. The label, start time, title and teacher name
 * are set as text, then Glide loads the cover from IMAGE and the teacher avatar from AVA.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.RecordBean;

import java.util.List;

/**
 * 直播回放列表的adapter
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean.DataBean, BaseViewHolder> {
    /**
     * Context passed to Glide.with for both image loads in convert.
     */
    Context context;

    public RecordAdapter(@Nullable List<RecordBean.DataBean> data, Context context) {
        super(R.layout.item_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.DataBean item) {
        helper.setText(R.id.item_record_label, item.getLABEL())
                .setText(R.id.item_record_start_time, item.getSTARTTIME())
                .setText(R.id.item_record_title, item.getTITLE())
                .setText(R.id.item_record_teacher,  item.getTEACHER());
        ImageView coverImage = helper.getView(R.id.item_record_img);
        // Both image loads are asynchronous, so convert returns before the images arrive.
        Glide.with(context).load(item.getIMAGE()).into(coverImage);
        ImageView teacherImage = helper.getView(R.id.item_record_teacher_img);
        Glide.with(context).load(item.getAVA()).into(teacherImage);
    }
}
