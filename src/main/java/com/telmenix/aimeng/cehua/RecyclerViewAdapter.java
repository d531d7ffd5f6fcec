/*
 * Swipe-to-delete list of downloads, built like the record list. SwipeRowAdapter creates each row
 * and routes taps, and bind fills the item_download content from a DownloadBean.DataBean, with
 * texts set directly and the two images loaded through Glide. Taps are forwarded to one optional
 * OnItemActionListener, and nothing happens when none is set.
 */
package com.telmenix.aimeng.cehua;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.DownloadBean;

import java.util.List;

/**
 * 下载列表的侧滑删除列表
 */
public class RecyclerViewAdapter extends SwipeRowAdapter<DownloadBean.DataBean> {

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    /**
     * Stays null until setOnItemActionListener is called; both forwarding methods check for that.
     */
    private OnItemActionListener listener;

    public RecyclerViewAdapter(Context context, List<DownloadBean.DataBean> data) {
        super(context, data, R.layout.item_download);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every bind, so a recycled row always shows the current item's texts and images.
     */
    @Override
    void bind(View content, DownloadBean.DataBean item) {
        ((TextView) content.findViewById(R.id.item_download_label)).setText(item.getLABEL());
        ((TextView) content.findViewById(R.id.item_download_start_time)).setText(item.getSTARTTIME());
        ((TextView) content.findViewById(R.id.item_download_title)).setText(item.getTITLE());
        ((TextView) content.findViewById(R.id.item_download_teacher)).setText(item.getTEACHER());
        Glide.with(context).load(item.getIMAGE()).into((ImageView) content.findViewById(R.id.item_download_img));
        Glide.with(context).load(item.getAVA()).into((ImageView) content.findViewById(R.id.item_download_teacher_img));
    }

    @Override
    void onRowClick(View view, int position) {
        if (listener != null) listener.onItemClick(view, position);
    }

    @Override
    void onRowDelete(View view, int position) {
        // Delete taps reach onDeleteClick only; the adapter keeps the item until removeItem is
        // called.
        if (listener != null) listener.onDeleteClick(view, position);
    }
}
