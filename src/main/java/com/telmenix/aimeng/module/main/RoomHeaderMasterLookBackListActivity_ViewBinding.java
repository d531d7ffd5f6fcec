/*
 * Binds the replay list activity's refresh layout, recycler view and title to their views, and
 * sends taps on the back image to onViewClicked. unbind sets those fields to null, removes the
 * click listener, and throws if it is called a second time.
 */
package com.telmenix.aimeng.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class RoomHeaderMasterLookBackListActivity_ViewBinding implements Unbinder {
  private RoomHeaderMasterLookBackListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View backImageView;

  @UiThread
  public RoomHeaderMasterLookBackListActivity_ViewBinding(
      RoomHeaderMasterLookBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomHeaderMasterLookBackListActivity_ViewBinding(
      final RoomHeaderMasterLookBackListActivity target, View source) {
    this.target = target;

    View view;
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_hm_lookback_list_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.mCourseHeadMasterRecycleView = Utils.findRequiredViewAsType(source, R.id.id_hm_live_lookback_list_recycle, "field 'mCourseHeadMasterRecycleView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClicked'");
    backImageView = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs a re-enable step posted
    // by the last click, so a quick double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHeaderMasterLookBackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mCourseHeadMasterRecycleView = null;
    target.mTitleView = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // field is cleared.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
