/*
 * Binds each ContentBean to an item_home_zone row, setting only the title text and loading the
 * image at a three-column width. The constructor's context feeds the pixel conversion and the
 * image loader in convert.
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

public class HomeZoneAdapter extends BaseQuickAdapter<HomeContentBean.ContentBean, BaseViewHolder> {
    private Context context = null;

    public HomeZoneAdapter(Context context, @Nullable List<HomeContentBean.ContentBean> data) {
        super(R.layout.item_home_zone, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeContentBean.ContentBean item) {
        helper.setText(R.id.home_fragment_product_title, item.getCourse_title());
        // Uses the same margins as the two-column list but splits three ways; with 96 from dp2px
        // on a 1080 px screen, 964 / 3 truncates to 321.
        int width = (ScreenUtils.getScreenWidth() - CommonUtils.dp2px(context, 32.0F) - 20) /3;
        CommonUtils.loadImage(context, (ImageView) helper.getView(R.id.home_fragment_product_img),width , item.getCatagory_imgurl());
    }
}
