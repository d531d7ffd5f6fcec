/*
 * Connects CourseListFragment's refresh layout, recycler and heading fields to views in an
 * inflated layout, and clears them again in unbind. No click listeners are set here; lesson taps
 * go through the adapter's listener.
 */
package com.telmenix.aimeng.module.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when its id is missing or has
    // the wrong type.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_course_lesson_list_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_course_list_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mCourseTitleView = Utils.findRequiredViewAsType(source, R.id.id_course_title, "field 'mCourseTitleView'", TextView.class);
    target.mCourseLessonView = Utils.findRequiredViewAsType(source, R.id.id_course_lesson_count, "field 'mCourseLessonView'", TextView.class);
    target.mCourseLessonLabel1View = Utils.findRequiredViewAsType(source, R.id.item_course_label_1, "field 'mCourseLessonLabel1View'", TextView.class);
    target.mCourseLessonLabel2View = Utils.findRequiredViewAsType(source, R.id.item_course_label_2, "field 'mCourseLessonLabel2View'", TextView.class);
    target.mCourseLessonLabel3View = Utils.findRequiredViewAsType(source, R.id.item_course_label_3, "field 'mCourseLessonLabel3View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the fragment no longer holds these views.
    target.mPullRefreshLayout = null;
    target.mRecycleView = null;
    target.mCourseTitleView = null;
    target.mCourseLessonView = null;
    target.mCourseLessonLabel1View = null;
    target.mCourseLessonLabel2View = null;
    target.mCourseLessonLabel3View = null;
  }
}
