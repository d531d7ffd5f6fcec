/*
 * Connects SortActivity's RecyclerView field and its back-image click to views found under a root
 * view, by default the window's decor view. The back image is a required lookup whose debounced
 * click calls the activity's no-argument onViewClicked. unbind nulls the field, detaches that
 * listener and throws if called after the bindings were cleared.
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

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  private View viewBackImg;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    View view;
    target.sortActivityRv = Utils.findRequiredViewAsType(source, R.id.sort_activity_rv, "field 'sortActivityRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sort_activity_back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no View here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortActivityRv = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
