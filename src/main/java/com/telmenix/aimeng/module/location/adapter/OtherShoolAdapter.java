/*
 * Shows each SchoolInfoBean as one item_other_school row. BaseQuickAdapter inflates the layout and
 * calls convert per bound row, which fills the name, distance and intro views from the item.
 */
package com.telmenix.aimeng.module.location.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.SchoolInfoBean;

import java.util.List;

public class OtherShoolAdapter extends BaseQuickAdapter<SchoolInfoBean, BaseViewHolder> {
    private Context context = null;

    public OtherShoolAdapter(Context context, @Nullable List<SchoolInfoBean> data) {
        super(R.layout.item_other_school, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SchoolInfoBean item) {
        helper.setText(R.id.id_other_school_name, item.getSchool_name());
        // Double.valueOf turns the distance into a Double and %.2f rounds it to two decimals, so
        // 3.456 becomes "3.46 KM". String.format uses the default locale, so the decimal separator
        // follows the device setting.
        helper.setText(R.id.id_other_school_value, String.format("%.2f KM", Double.valueOf(item.getDistance())));
        helper.setText(R.id.id_other_school_desc, item.getSchool_intro());
    }
}
