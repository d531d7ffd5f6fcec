/*
 * Fills the VIP home cards with fixed content chosen by layout position, not by the HomeNewstBean
 * item. Positions 0 to 3 each get their own bundled image, title and three labels. The first and
 * third labels are the same text on all four cards; only the second label varies.
 */
package com.telmenix.aimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeNewstBean;

import java.util.List;

/**
 * vip  adapter
 */
public class HomeVipAdapter extends BaseQuickAdapter<HomeNewstBean, BaseViewHolder> {

    public HomeVipAdapter(@Nullable List<HomeNewstBean> data) {
        super(R.layout.item_home_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewstBean item) {
        // getLayoutPosition is the RecyclerView position, so any header row added to this adapter
        // would shift which card gets which content.
        int position = helper.getLayoutPosition();
        // The checks are separate ifs rather than else-if, but the positions are distinct, so at
        // most one branch runs for a row.
        if (0 == position) {
            helper.setImageResource(R.id.item_home_newst_img, R.mipmap.img_home_vip_1)
            .setText(R.id.item_new_title, "花本无情人有情，落红归根余香...")
            .setText(R.id.item_new_label_1,"领导力")
            .setText(R.id.item_new_label_2,"9岁以上")
            .setText(R.id.item_new_label_3,"限时免费");

        }
        if (1 == position) {
            helper.setImageResource(R.id.item_home_newst_img, R.mipmap.img_home_vip_2)
                    .setText(R.id.item_new_title, "诗魔偶遇小淘气，浮萍一道两边开")
                    .setText(R.id.item_new_label_1,"领导力")
                    .setText(R.id.item_new_label_2,"幼儿")
                    .setText(R.id.item_new_label_3,"限时免费");
        }
        if (2 == position) {
            helper.setImageResource(R.id.item_home_newst_img, R.mipmap.img_home_vip_3)
                    .setText(R.id.item_new_title, "重阳佳节想回家，带上一朵茱萸花")
                    .setText(R.id.item_new_label_1,"领导力")
                    .setText(R.id.item_new_label_2,"6-8岁")
                    .setText(R.id.item_new_label_3,"限时免费");
        }
        // Positions above 3 match no branch and keep whatever the layout, or a recycled row, left
        // in the views.
        if (3 == position) {
            helper.setImageResource(R.id.item_home_newst_img, R.mipmap.img_home_vip_4)
                    .setText(R.id.item_new_title, "无奈今生愿难了，笑看他日天下同")
                    .setText(R.id.item_new_label_1,"领导力")
                    .setText(R.id.item_new_label_2,"幼儿")
                    .setText(R.id.item_new_label_3,"限时免费");
        }
    }
}
