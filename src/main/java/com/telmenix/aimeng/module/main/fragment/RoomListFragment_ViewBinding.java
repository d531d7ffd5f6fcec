/*
 * Assigns RoomListFragment's refresh layout and course RecyclerView fields from the inflated
 * layout by resource id; unbind sets both to null and clears its own reference, so a second unbind
 * throws IllegalStateException.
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

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  @UiThread
  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_course_list_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mCourseRecycleView = Utils.findRequiredViewAsType(source, R.id.id_course_recycle, "field 'mCourseRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mCourseRecycleView = null;
  }
}
