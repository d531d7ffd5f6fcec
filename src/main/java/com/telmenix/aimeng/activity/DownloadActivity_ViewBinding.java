/*
 * Connects DownloadActivity's list and empty-state text to its fields. The back image and the top
 * image both send their clicks to onViewClicked through debouncing listeners. The constructor runs
 * the lookups in order, and any missing id throws. unbind() clears the fields and listeners and
 * may be called only once per binding.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). A second unbind() detects this and throws.
   */
  private DownloadActivity target;

  private View viewBackImage;

  /**
   * Both click views are stored so unbind() can remove their listeners. Neither is assigned to an
   * activity field.
   */
  private View viewTopImage;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Views are searched from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    // Must succeed before onCreate calls initRecyclerView(), which uses this field right away.
    target.recyclerViewDownload = Utils.findRequiredViewAsType(source, R.id.recycler_view_download, "field 'recyclerViewDownload'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
    View view;
    // Both image views call the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.record_activity_back_img, "method 'onViewClicked'");
    viewBackImage = view;
    // The debouncing listener drops rapid repeated taps, so the activity is not finished or opened
    // twice from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_download_top_img, "method 'onViewClicked'");
    viewTopImage = view;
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
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.recyclerViewDownload = null;
    target.noDataTextView = null;

    // Detaching both listeners drops the views' references to the activity.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewTopImage.setOnClickListener(null);
    viewTopImage = null;
  }
}
