/*
 * Binds one course to each row of the category list from the item_category layout. For each row,
 * convert sets the title, lesson count and both prices. It picks the buy button's label and
 * background from whether the course is owned. It shows the original price struck through only
 * when one exists, and loads the course image through CommonUtils.
 */
package com.telmenix.aimeng.module.category.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.utils.CommonUtils;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {
    private Context context = null;
    public CategoryAdapter(Context context, @Nullable List<CourseInfoBean> data) {
        super(R.layout.item_category, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        // The lesson count and prices are concatenated into display strings. isOwnedPay picks both
        // the button text and its drawable, so the label and the colour always agree.
        helper.setText(R.id.item_category_title, item.getCourse_title())
                .setText(R.id.item_category_class_num, "共" + item.getLesson_count() + "课时")
                .setText(R.id.item_category_class_new_price, "¥ " + item.getCourse_presentprice())
                .setText(R.id.item_category_class_old_price, "¥ " + item.getCourse_originalprice())
                .setText(R.id.item_home_is_buy, item.isOwnedPay() ? "开始学习":"立即抢购")
                .setBackgroundResource(R.id.item_home_is_buy, (item.isOwnedPay() ? R.drawable.shape_item_buy_course:R.drawable.shape_item_unbuy_course));

        // The strike-through flag is OR-ed into the existing paint flags, so other flags on the
        // text view are kept.
        if (!StringUtils.isEmpty(item.getCourse_originalprice())) {
            //添加删除线
            TextView tv = helper.getView(R.id.item_category_class_old_price);
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 是否显示原价
        helper.setVisible(R.id.item_category_class_old_price,  !StringUtils.isEmpty(item.getCourse_originalprice()));

        // 加载课程图片
        ImageView itemCourseImgView = helper.getView(R.id.item_category_img);
        // The image call gets the context kept by the constructor and 120 dp converted to pixels
        // for the current screen density.
        CommonUtils.loadImage(context, itemCourseImgView, CommonUtils.dp2px(context, 120f), item.getCourse_pop_imgurl());
    }
}
