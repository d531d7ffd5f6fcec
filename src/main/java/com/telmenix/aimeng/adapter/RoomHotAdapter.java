/*
 * Binds the classroom's hot-course cards from SearchBean.DataBean. Glide loads the promo image
 * from PROPAGANDA, and the row also gets a shortened start time, the label and the title.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.SearchBean;

import java.util.List;

/**
 * 教室界面的 热门adapter
 */
public class RoomHotAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {
    private Context context;

    public RoomHotAdapter(@Nullable List<SearchBean.DataBean> data, Context context) {
        super(R.layout.item_room_hot, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_room_hot_img);
        Glide.with(context).load(item.getPROPAGANDA()).into(imageView);
        // STARTTIME must be non-null, since its length is read directly. A value longer than five
        // characters loses its first five, so a 16-character value shows its last 11. A value of
        // five characters or fewer is shown whole, which keeps substring from starting past the
        // end.
        int length = item.getSTARTTIME().length();
        if (length > 5){
            helper.setText(R.id.item_hot_start_time, item.getSTARTTIME().substring(5, length));
        }else {
            helper.setText(R.id.item_hot_start_time, item.getSTARTTIME());
        }

        helper.setText(R.id.item_hot_label_1, item.getLABEL())
                .setText(R.id.item_hot_title, item.getTITLE())
        ;

    }
}
