/*
 * Shows each SchoolCityListBean as one item_change_city row. BaseQuickAdapter inflates the layout
 * and calls convert once per bound row with the matching list item.
 */
package com.telmenix.aimeng.module.location.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.SchoolCityListBean;

import java.util.List;

public class ChangeCityAdapter extends BaseQuickAdapter<SchoolCityListBean, BaseViewHolder> {
    private Context context = null;

    public ChangeCityAdapter(Context context, @Nullable List<SchoolCityListBean> data) {
        super(R.layout.item_change_city, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SchoolCityListBean item) {
        // The row text is whatever getCity returns, with no formatting or null substitution in
        // this method.
        helper.setText(R.id.change_city_view, item.getCity());
    }
}
