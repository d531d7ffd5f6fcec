/*
 * Binds a course card from HomeCourseShowItemBean: title, lesson count, present and original
 * price, a button to buy or to study, and a cover image.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeCourseShowItemBean;
import com.telmenix.aimeng.utils.CommonUtils;

import java.util.List;

import log.Logger;

public class HomeCourseTypeItemAdapter extends BaseQuickAdapter<HomeCourseShowItemBean, BaseViewHolder> {

  private Context context = null;

  public HomeCourseTypeItemAdapter(Context context, @Nullable List<HomeCourseShowItemBean> data) {
    super(R.layout.item_course_type_info, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeCourseShowItemBean item) {

    // Logs the cover URL. In the chain below, a lesson count of 12 shows as 共12课时 and a present
    // price of 99 as ¥ 99. An owned course gets the 开始学习 text and the bought background; any other
    // course gets 立即抢购 and the unbought shape.
    Logger.log("Room", "convert===>" + item.getCourse_pop_imgurl());

    //设置标签
    helper.setText(R.id.item_course_type_title, item.getCourse_title())
        .setText(R.id.item_course_type_lesson_count, "共" + item.getLesson_count() + "课时")
        .setText(R.id.item_course_type_lesson_new_price, "¥ " + item.getCourse_presentprice())
        .setText(R.id.item_course_type_lesson_old_price, "¥ " + item.getCourse_originalprice())
        .setText(R.id.item_course_type_lesson_btn, item.isOwnedPay() ? "开始学习" : "立即抢购")
        .setBackgroundResource(R.id.item_course_type_lesson_btn, item.isOwnedPay() ? R.drawable.shape_item_buy_course : R.drawable.shape_item_unbuy_course);

    // The strike-through flag is ORed into the existing paint flags only when there is an original
    // price.
    if (!StringUtils.isEmpty(item.getCourse_originalprice())) {
      TextView oldPriceTextView = helper.getView(R.id.item_course_type_lesson_old_price);
      oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // An empty original price hides the old-price view, so a bare ¥ prefix is not left showing.
    helper.setVisible(R.id.item_course_type_lesson_old_price, !StringUtils.isEmpty(item.getCourse_originalprice()));


    // The 120dp width is converted to pixels for this context before it goes to loadImage with the
    // cover URL.
    CommonUtils.loadImage(context,(ImageView) helper.getView(R.id.item_course_type_img) , CommonUtils.dp2px(context,120.0F), item.getCourse_pop_imgurl());
  }
}
