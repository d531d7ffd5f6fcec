/*
 * Connects CourseShowFragment's two view fields to views found by id in the given root, and clears
 * them again in unbind.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class CourseShowFragment_ViewBinding implements Unbinder {
  private CourseShowFragment target;

  @UiThread
  public CourseShowFragment_ViewBinding(CourseShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_course_show_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_course_type_recycle, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseShowFragment target = this.target;
    // A second unbind fails, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecycleView = null;
  }
}
