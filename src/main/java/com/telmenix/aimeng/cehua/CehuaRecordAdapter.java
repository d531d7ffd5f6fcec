/*
 * Swipe-to-delete list of viewing records. SwipeRowAdapter builds each row and wires its taps,
 * while this class fills the item_record content from a RecordBean.DataBean. Content taps and
 * delete taps go to one optional RecordItemListener, and without a listener both taps do nothing.
 */
package com.telmenix.aimeng.cehua;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.RecordBean;

import java.util.List;

/**
 * 观看记录的侧滑删除列表
 */
public class CehuaRecordAdapter extends SwipeRowAdapter<RecordBean.DataBean> {

    public interface RecordItemListener {
        void onItemClick(View view, int position);

        void onItemDelete(View view, int position);
    }

    /**
     * Optional; the null checks below make taps no-ops until a listener is set.
     */
    private RecordItemListener listener;

    public CehuaRecordAdapter(Context context, List<RecordBean.DataBean> data) {
        super(context, data, R.layout.item_record);
    }

    public void setRecordItemListener(RecordItemListener listener) {
        this.listener = listener;
    }

    /**
     * Sets four texts and loads the cover and teacher avatar with Glide using the adapter's
     * context; it runs on every bind, so a recycled row's old values are replaced.
     */
    @Override
    void bind(View content, RecordBean.DataBean item) {
        ((TextView) content.findViewById(R.id.item_record_label)).setText(item.getLABEL());
        ((TextView) content.findViewById(R.id.item_record_start_time)).setText(item.getSTARTTIME());
        ((TextView) content.findViewById(R.id.item_record_title)).setText(item.getTITLE());
        ((TextView) content.findViewById(R.id.item_record_teacher)).setText(item.getTEACHER());
        Glide.with(context).load(item.getIMAGE()).into((ImageView) content.findViewById(R.id.item_record_img));
        Glide.with(context).load(item.getAVA()).into((ImageView) content.findViewById(R.id.item_record_teacher_img));
    }

    @Override
    void onRowClick(View view, int position) {
        if (listener != null) listener.onItemClick(view, position);
    }

    /**
     * Only reports the tap and removes nothing; removeItem(position) is what drops the row and
     * notifies the list.
     */
    @Override
    void onRowDelete(View view, int position) {
        if (listener != null) listener.onItemDelete(view, position);
    }
}
