/*
 * Binds downloaded-course rows from DownloadBean.DataBean. The label, start time, title and
 * teacher name are copied in as text, then Glide loads the cover image from IMAGE and the teacher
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
import com.telmenix.aimeng.bean.DownloadBean;

import java.util.List;

/**
 * 下载的adapter
 */
public class DownLoadAdapter extends BaseQuickAdapter<DownloadBean.DataBean, BaseViewHolder> {
    /**
     * Context used by both Glide loads in convert; the constructor sets it once.
     */
    Context context;

    public DownLoadAdapter(@Nullable List<DownloadBean.DataBean> data, Context context) {
        super(R.layout.item_download, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean.DataBean item) {
        helper.setText(R.id.item_download_label, item.getLABEL())
                .setText(R.id.item_download_start_time, item.getSTARTTIME())
                .setText(R.id.item_download_title, item.getTITLE())
                .setText(R.id.item_download_teacher, item.getTEACHER());

        ImageView coverImage = helper.getView(R.id.item_download_img);
        // Neither this load nor the avatar load below sets a placeholder, and both run
        // asynchronously after convert returns.
        Glide.with(context).load(item.getIMAGE()).into(coverImage);
        ImageView teacherImage = helper.getView(R.id.item_download_teacher_img);
        Glide.with(context).load(item.getAVA()).into(teacherImage);
    }
}
