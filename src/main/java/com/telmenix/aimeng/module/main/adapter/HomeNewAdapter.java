/*
 * Binds each ContentBean to an item_home_new row: the title and three labels are set as text, then
 * the image is loaded at a two-column width. BaseQuickAdapter calls convert for each bound row,
 * and convert uses the context kept by the constructor.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeContentBean;
import com.telmenix.aimeng.utils.CommonUtils;

import java.util.List;

public class HomeNewAdapter extends BaseQuickAdapter<HomeContentBean.ContentBean, BaseViewHolder> {
    private Context context = null;

    public HomeNewAdapter(Context context, @Nullable List<HomeContentBean.ContentBean> data) {
        super(R.layout.item_home_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeContentBean.ContentBean item) {
        helper.setText(R.id.item_new_title, item.getCourse_title())
                .setText(R.id.item_new_label_1, item.getCourse_tag())
                .setText(R.id.item_new_label_2, item.getCourse_age())
                .setText(R.id.item_new_label_3, item.getSubtype_name());
        // Takes the screen width, subtracts 32dp and 20 more pixels, and halves the rest with
        // integer division; if dp2px returns 96 on a 1080 px screen, (1080 - 96 - 20) / 2 = 482.
        int width = (ScreenUtils.getScreenWidth() - CommonUtils.dp2px(context, 32.0F) - 20) / 2;
        CommonUtils.loadImage(context, (ImageView) helper.getView(R.id.item_home_newst_img), width, item.getCatagory_imgurl());
    }
}
