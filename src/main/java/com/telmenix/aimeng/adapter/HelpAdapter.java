/*
 * Supplies help-centre rows in item_help for a list of HomeNewstBean. convert sets no views, so
 * each row shows the layout's own content whatever the item holds.
 */
package com.telmenix.aimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeNewstBean;

import java.util.List;

/**
 * 帮助中心的adapter
 */
public class HelpAdapter extends BaseQuickAdapter<HomeNewstBean, BaseViewHolder> {

    public HelpAdapter(@Nullable List<HomeNewstBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewstBean item) {
        int position = helper.getLayoutPosition();

    }
}
