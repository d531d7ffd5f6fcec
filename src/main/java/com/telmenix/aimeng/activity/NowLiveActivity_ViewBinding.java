/*
 * Binds a NowLiveActivity to its layout. It stores the list and the no-data text in the activity's
 * fields and sends clicks on the back and top images to onViewClicked, which chooses the action by
 * view id. unbind clears those fields and listeners and throws if called a second time.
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

public class NowLiveActivity_ViewBinding implements Unbinder {
  private NowLiveActivity target;

  private View viewBack;

  private View viewTop;

  @UiThread
  public NowLiveActivity_ViewBinding(NowLiveActivity target) {
    // Searches for the views under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowLiveActivity_ViewBinding(final NowLiveActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type fails here, when binding, rather than at first
    // use.
    target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'recyclerViewLike'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_activity_back_img, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_like_top_img, "method 'onViewClicked'");
    viewTop = view;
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
    NowLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLike = null;
    target.noDataTextView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
