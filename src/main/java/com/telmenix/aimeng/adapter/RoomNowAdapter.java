/*
 * Binds the classroom's current-course cards. Each card gets a promo image from PROPAGANDA, a
 * shortened start time, and an action button whose text follows the item's STATUS and its
 * reservation flag. The button is registered for child clicks so the host can react when it is
 * tapped.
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
 * 教室界面的 展示adapter
 */
public class RoomNowAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {
    private Context context;

    public RoomNowAdapter(@Nullable List<SearchBean.DataBean> data, Context context) {
        super(R.layout.item_room_now, data);
        // Lets the owner's item-child click listener receive taps on the action button.
        addChildClickViewIds(R.id.item_room_now_yuyue);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_room_now_img);
        Glide.with(context).load(item.getPROPAGANDA()).into(imageView);
        // Same trimming as the hot-course cards: a value longer than five characters drops its
        // first five, otherwise it is shown as it is.
        int length = item.getSTARTTIME().length();
        if (length > 5){
            helper.setText(R.id.item_room_now_start_time, item.getSTARTTIME().substring(5, length));
        }else {
            helper.setText(R.id.item_room_now_start_time, item.getSTARTTIME());
        }

        // STATUS is compared as a string. "0" chooses between the reserved and not-reserved texts
        // by isreserve == 1, and "1" and "2" set fixed texts. Any other value, including null,
        // sets nothing, and the button keeps its earlier text.
        if ("0".equals(item.getSTATUS())) {//未开始 就显示约直播 已预约    已预约由状态判断
            if (item.getIsreserve() == 1) {
                helper.setText(R.id.item_room_now_yuyue, "已预约");
            } else {
                helper.setText(R.id.item_room_now_yuyue, "约直播");
            }
        } else if ("1".equals(item.getSTATUS())) {
            helper.setText(R.id.item_room_now_yuyue, "正在直播");
        } else if ("2".equals(item.getSTATUS())) {
            helper.setText(R.id.item_room_now_yuyue, "直播结束");
        }
    }
}
