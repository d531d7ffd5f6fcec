/*
 * Binds search-result rows from SearchBean.DataBean. Each row gets four text fields, a cover from
 * IMAGE and a teacher avatar from AVA loaded by Glide, and an action button whose text depends on
 * STATUS and the reservation flag. The button is registered for child clicks so the host can react
 * when it is tapped.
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
 * 搜索的adapter
 */
public class SearchAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {
    Context context;

    public SearchAdapter(@Nullable List<SearchBean.DataBean> data, Context context) {
        super(R.layout.item_search, data);
        // Registers the action button id so the item-child click callback fires for it.
        addChildClickViewIds(R.id.item_search_yuyue);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean item) {
        helper.setText(R.id.item_search_label, item.getLABEL())
                .setText(R.id.item_search_start_time, item.getSTARTTIME())
                .setText(R.id.item_search_title, item.getTITLE())
                .setText(R.id.item_search_teacher,  item.getTEACHER());
        ImageView coverImage = helper.getView(R.id.item_search_img);
        Glide.with(context).load(item.getIMAGE()).into(coverImage);
        ImageView teacherImage = helper.getView(R.id.item_search_teacher_img);
        Glide.with(context).load(item.getAVA()).into(teacherImage);
        // Status "0" shows one of two reserve texts, chosen by isreserve == 1. "1" and "2" show
        // fixed texts whose wording differs from RoomNowAdapter's for those states. Any other
        // STATUS, including null, leaves the button text as it was.
        if ("0".equals(item.getSTATUS())) {//未开始 就显示约直播 已预约    已预约由状态判断
            if (item.getIsreserve() == 1) {
                helper.setText(R.id.item_search_yuyue, "已预约");
            } else {
                helper.setText(R.id.item_search_yuyue, "约直播");
            }
        } else if ("1".equals(item.getSTATUS())) {
            helper.setText(R.id.item_search_yuyue, "看直播");
        } else if ("2".equals(item.getSTATUS())) {
            helper.setText(R.id.item_search_yuyue, "看回放");
        }

    }
}
