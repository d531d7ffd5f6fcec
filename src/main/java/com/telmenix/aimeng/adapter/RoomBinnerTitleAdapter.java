/*
 * Shows the classroom screen's title strip by putting each ThemeBean.DataBean's TITLE into
 * item_room_binner_text.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.ThemeBean;

import java.util.List;

/**
 * 教室界面的 标题adapter
 */
public class RoomBinnerTitleAdapter extends BaseQuickAdapter<ThemeBean.DataBean, BaseViewHolder> {
    private Context context;
    public RoomBinnerTitleAdapter(@Nullable List<ThemeBean.DataBean> data, Context context) {
        super(R.layout.item_room_binner_title, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean.DataBean item) {
        // Only TITLE is read; the item's other fields have no effect on the row.
        helper.setText(R.id.item_room_binner_text, item.getTITLE());
    }
}
