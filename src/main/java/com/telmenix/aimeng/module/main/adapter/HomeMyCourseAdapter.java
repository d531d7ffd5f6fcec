/*
 * Binds the user's own courses into item_home_my_course rows with the title, the lesson total, a
 * progress line and a wide cover image.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeMyCourseBean;
import com.telmenix.aimeng.utils.CommonUtils;

import java.util.List;

import log.Logger;

public class HomeMyCourseAdapter  extends BaseQuickAdapter<HomeMyCourseBean.CourseItemsBean, BaseViewHolder> {

  private Context context = null;

  public HomeMyCourseAdapter(Context context, @Nullable List<HomeMyCourseBean.CourseItemsBean> data) {
    super(R.layout.item_home_my_course, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeMyCourseBean.CourseItemsBean item) {

    Logger.log("Room", "convert===>" + item.getCourse_pop_spread_imgurl());

    // Progress text works like this: a current lesson of 0 or below gives 未观看, a value equal to
    // the lesson count gives 课程已学习完毕, and anything else, for example 3 of 12, gives 学习到第3节.
    String count_desc = (item.getLesson_current() <= 0 ? "未观看" : (item.getLesson_current() == item.getLesson_count() ? "课程已学习完毕" : "学习到第"+item.getLesson_current()+"节") );

    //设置标签
    helper.setText(R.id.item_course_title, item.getCourse_title())
        .setText(R.id.item_course_count, String.format("共%s课时" ,item.getLesson_count()))
        .setText(R.id.item_course_desc,count_desc);

    // Image width is the value of ScreenUtils.getScreenWidth() less 32dp.
    CommonUtils.loadImage(context,(ImageView) helper.getView(R.id.item_course_img) ,  ScreenUtils.getScreenWidth()-CommonUtils.dp2px(context,32.0F), item.getCourse_pop_spread_imgurl());

  }
}
