/*
 * Connects RoomHeaderMasterFragment's annotated fields to views in the inflated layout and routes
 * taps to its onViewClicked. The constructor looks up each view by resource id and casts it to the
 * field's type. The five clickable views also get a DebouncingOnClickListener and are kept in
 * private fields. unbind reverses this: it clears the fragment's view fields, removes the
 * listeners and drops its own reference, and it throws IllegalStateException if called again.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class RoomHeaderMasterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats that as the sign that the bindings were already cleared.
   */
  private RoomHeaderMasterFragment target;

  /**
   * The five View fields exist only so unbind can remove the click listeners from exactly the
   * views that received them.
   */
  private View viewLiveImg;

  private View viewLiveCourseTitle;

  private View viewLiveCourseStartTime;

  private View viewLookbackMore;

  private View viewLiveCourseState;

  @UiThread
  public RoomHeaderMasterFragment_ViewBinding(RoomHeaderMasterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view has another type.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_hm_live_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mCourseHeadMasterRecycleView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_lookback_recycle, "field 'mCourseHeadMasterRecycleView'", RecyclerView.class);
    target.mLiveIconImageView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_icon, "field 'mLiveIconImageView'", ImageView.class);
    // Clickable views are fetched as a plain View first and cast separately, because the uncast
    // View is what receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.id_hm_live_img, "field 'mLiveCourseImageView' and method 'onViewClicked'");
    target.mLiveCourseImageView = Utils.castView(view, R.id.id_hm_live_img, "field 'mLiveCourseImageView'", ImageView.class);
    viewLiveImg = view;
    // Each listener forwards to onViewClicked, which tells the views apart by id; the debouncing
    // base class suppresses a rapid second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveLookbackIconImageView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_lookback_icon, "field 'mLiveLookbackIconImageView'", ImageView.class);
    target.mLiveTitleView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_title, "field 'mLiveTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_hm_live_course_title, "field 'mLiveCourseTitleView' and method 'onViewClicked'");
    target.mLiveCourseTitleView = Utils.castView(view, R.id.id_hm_live_course_title, "field 'mLiveCourseTitleView'", TextView.class);
    viewLiveCourseTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveLookbackTitleView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_lookback_title, "field 'mLiveLookbackTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_hm_live_lookback_more, "field 'mLiveLookbackMoreTitleView' and method 'onViewClicked'");
    target.mLiveLookbackMoreTitleView = Utils.castView(view, R.id.id_hm_live_lookback_more, "field 'mLiveLookbackMoreTitleView'", TextView.class);
    viewLookbackMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hm_live_course_start_time, "field 'mLiveCourseStartTimeView' and method 'onViewClicked'");
    target.mLiveCourseStartTimeView = Utils.castView(view, R.id.id_hm_live_course_start_time, "field 'mLiveCourseStartTimeView'", TextView.class);
    viewLiveCourseStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_hm_live_course_state, "field 'mLiveCourseStateView' and method 'onViewClicked'");
    target.mLiveCourseStateView = Utils.castView(view, R.id.id_hm_live_course_state, "field 'mLiveCourseStateView'", TextView.class);
    viewLiveCourseState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHeaderMasterFragment target = this.target;
    // A second unbind call throws here instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mCourseHeadMasterRecycleView = null;
    target.mLiveIconImageView = null;
    target.mLiveCourseImageView = null;
    target.mLiveLookbackIconImageView = null;
    target.mLiveTitleView = null;
    target.mLiveCourseTitleView = null;
    target.mLiveLookbackTitleView = null;
    target.mLiveLookbackMoreTitleView = null;
    target.mLiveCourseStartTimeView = null;
    target.mLiveCourseStateView = null;

    // The listeners reach the fragment through the constructor's target parameter, so removing
    // them drops those references along with the views.
    viewLiveImg.setOnClickListener(null);
    viewLiveImg = null;
    viewLiveCourseTitle.setOnClickListener(null);
    viewLiveCourseTitle = null;
    viewLookbackMore.setOnClickListener(null);
    viewLookbackMore = null;
    viewLiveCourseStartTime.setOnClickListener(null);
    viewLiveCourseStartTime = null;
    viewLiveCourseState.setOnClickListener(null);
    viewLiveCourseState = null;
  }
}
