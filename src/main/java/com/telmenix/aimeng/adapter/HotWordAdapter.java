/*
 * Shows each hot search keyword as a single text row by copying KeyWordBean.DataBean's KEYWORD
 * into item_hot_word_tv.
 */
package com.telmenix.aimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.KeyWordBean;

import java.util.List;

/**
 * 热门搜索词
 */
public class HotWordAdapter extends BaseQuickAdapter<KeyWordBean.DataBean, BaseViewHolder> {

    public HotWordAdapter(@Nullable List<KeyWordBean.DataBean> data) {
        super(R.layout.item_hot_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyWordBean.DataBean item) {
        helper.setText(R.id.item_hot_word_tv, item.getKEYWORD());
    }
}
