/*
 * Connects RecordActivity's two bound fields and its click handler to views found under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. Both
 * clickable images are found with required lookups and call onViewClicked through
 * DebouncingOnClickListener, which drops a click arriving too soon after another. The two click
 * views are kept so that unbind can detach their listeners. unbind also clears the bound fields.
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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View viewTopImg;

  private View viewBackImg;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or has another type. The
    // quoted text names the binding in that message.
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recyclerViewRecord'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_activity_back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_record_top_img, "method 'onViewClicked'");
    viewTopImg = view;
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
    RecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecord = null;
    target.noDataTextView = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTopImg.setOnClickListener(null);
    viewTopImg = null;
  }
}
