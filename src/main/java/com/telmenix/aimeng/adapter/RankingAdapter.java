/*
 * Renders the live-ranking list with fixed sample content that alternates by row parity; the
 * HomeNewstBean item itself is not read.
 */
package com.telmenix.aimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeNewstBean;

import java.util.List;

/**
 * 直播排行
 */
public class RankingAdapter extends BaseQuickAdapter<HomeNewstBean, BaseViewHolder> {

    public RankingAdapter(@Nullable List<HomeNewstBean> data) {
        super(R.layout.item_vip_tv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewstBean item) {
        int position = helper.getLayoutPosition();
        // Even positions (0, 2, 4, and so on) get the first image, the red label background and
        // one set of texts. Odd positions get the second image, the orange background and the
        // other texts. Both branches set the same five properties, so a recycled row switches
        // cleanly between the two looks.
        if (position % 2 == 0) {
            helper.setImageResource(R.id.item_vip_tv_img, R.mipmap.img_search_item)
                    .setBackgroundResource(R.id.item_vip_tv_label, R.drawable.shape_search_red_5dp)
                    .setText(R.id.item_vip_tv_label, "幼儿第一课")
                    .setText(R.id.item_vip_tv_title, "母慈子孝，是谁拥有神奇魔法衣？")
                    .setText(R.id.item_vip_tv_yuyue, "约直播");
        } else {
            helper.setImageResource(R.id.item_vip_tv_img, R.mipmap.img_search_item_2)
                    .setBackgroundResource(R.id.item_vip_tv_label, R.drawable.shape_search_orange_5dp)
                    .setText(R.id.item_vip_tv_label, "一二年级第二课")
                    .setText(R.id.item_vip_tv_title, "诗魔偶遇小淘气，浮萍一道两边开")
                    .setText(R.id.item_vip_tv_yuyue, "看回放");
        }

    }
}
