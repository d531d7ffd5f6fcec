/*
 * Binds a RankingActivity to its layout: it stores the RecyclerView in the activity's field and
 * makes the back image call onViewClicked. unbind undoes both and throws on a second call.
 */
package com.telmenix.aimeng.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View viewBack;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ranking_activity_back_img, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;

    // Clearing the listener stops the back image from calling the unbound activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
