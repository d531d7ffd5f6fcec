/*
 * Connects SearchActivity's four bound fields and its two click handlers to views found under a
 * root view, by default the window's decor view. The commit button is looked up once and used both
 * as the searchActivityCommitButton field and as a click source. The back image is only a click
 * source. Both clicks go to onViewClicked through debouncing listeners. unbind nulls the fields,
 * detaches both listeners and refuses to run a second time.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so that unbind can remove the commit button's click listener.
   */
  private View viewCommitButton;

  private View viewBackImg;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.searchActivityEt = Utils.findRequiredViewAsType(source, R.id.search_activity_et, "field 'searchActivityEt'", EditText.class);
    // One required lookup serves both the field and the click handler. castView then checks the
    // view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.search_activity_commit_button, "field 'searchActivityCommitButton' and method 'onViewClicked'");
    target.searchActivityCommitButton = Utils.castView(view, R.id.search_activity_commit_button, "field 'searchActivityCommitButton'", TextView.class);
    viewCommitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_activity_back_img, "method 'onViewClicked'");
    viewBackImg = view;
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
    SearchActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.searchActivityEt = null;
    target.searchActivityCommitButton = null;
    target.noDataTextView = null;

    viewCommitButton.setOnClickListener(null);
    viewCommitButton = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
