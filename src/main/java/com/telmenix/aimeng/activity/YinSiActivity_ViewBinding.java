/*
 * Binds YinSiActivity's title and web view fields, and sends clicks on the back image to
 * onViewClicked through a debouncing listener. unbind clears both fields, removes the back
 * listener, and throws on a second call.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class YinSiActivity_ViewBinding implements Unbinder {
  private YinSiActivity target;

  private View viewBack;

  @UiThread
  public YinSiActivity_ViewBinding(YinSiActivity target) {
    // Searches the window decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSiActivity_ViewBinding(final YinSiActivity target, View source) {
    this.target = target;

    View view;
    target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.yinsi_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener lets only the first of several fast taps reach onViewClicked, so
    // finish is called once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YinSiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTitleView = null;
    target.webView = null;

    // The listener is removed before the reference is dropped, so the back view cannot keep the
    // activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
