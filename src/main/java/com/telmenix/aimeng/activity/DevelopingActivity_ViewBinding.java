/*
 * Connects DevelopingActivity's back image to its onViewClicked method. The constructor finds the
 * view and attaches a debouncing click listener. unbind() removes the listener and may be called
 * only once.
 */
package com.telmenix.aimeng.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class DevelopingActivity_ViewBinding implements Unbinder {
  private DevelopingActivity target;

  /**
   * Stored only so unbind() can detach the listener.
   */
  private View viewBackImage;

  @UiThread
  public DevelopingActivity_ViewBinding(DevelopingActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopingActivity_ViewBinding(final DevelopingActivity target, View source) {
    this.target = target;

    View view;
    // This view binds to no field. It is needed only for its click, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClicked'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopingActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the view's reference to the activity through the anonymous
    // class.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
