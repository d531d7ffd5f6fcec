/*
 * Links VipTVActivity's six view fields and its onViewClicked handler to the layout, and reverses
 * the link on unbind. The constructor looks up the list, the no-data text, the two tab labels, the
 * web view and the header image. It attaches a debouncing listener to seven views, and each
 * listener forwards the click to onViewClicked. The two tab labels are both fields and click
 * targets, so each is found once and then cast. unbind clears the fields, removes the listeners
 * from the seven stored views, and throws if it is called again.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class VipTVActivity_ViewBinding implements Unbinder {
  private VipTVActivity target;

  private View viewDetailLeft;

  private View viewCourseRight;

  private View viewTopShare;

  private View viewBack;

  private View viewBuy;

  private View viewBuyYear;

  private View viewMore;

  @UiThread
  public VipTVActivity_ViewBinding(VipTVActivity target) {
    // Searches the window decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTVActivity_ViewBinding(final VipTVActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time rather than on first
    // use.
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", TextView.class);
    // The detail tab label is both a field and a click target, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.vip_tv_detail_left, "field 'vipTvDetailLeft' and method 'onViewClicked'");
    target.vipTvDetailLeft = Utils.castView(view, R.id.vip_tv_detail_left, "field 'vipTvDetailLeft'", TextView.class);
    viewDetailLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_tv_course_right, "field 'vipTvCourseRight' and method 'onViewClicked'");
    target.vipTvCourseRight = Utils.castView(view, R.id.vip_tv_course_right, "field 'vipTvCourseRight'", TextView.class);
    viewCourseRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.vip_tv_webview, "field 'webView'", WebView.class);
    target.vipTvBuyShare = Utils.findRequiredViewAsType(source, R.id.vip_tv_buy_share, "field 'vipTvBuyShare'", ImageView.class);
    // This view and the ones after it have no field; the listener and the reference kept for
    // unbind are their only link to the activity.
    view = Utils.findRequiredView(source, R.id.top_share, "method 'onViewClicked'");
    viewTopShare = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vit_tv_activity_back_img, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_tv_buy_ll, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_tv_buy_year_ll, "method 'onViewClicked'");
    viewBuyYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_tv_more, "method 'onViewClicked'");
    viewMore = view;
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
    VipTVActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.noDataTextView = null;
    target.vipTvDetailLeft = null;
    target.vipTvCourseRight = null;
    target.webView = null;
    target.vipTvBuyShare = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // activity does not keep it reachable.
    viewDetailLeft.setOnClickListener(null);
    viewDetailLeft = null;
    viewCourseRight.setOnClickListener(null);
    viewCourseRight = null;
    viewTopShare.setOnClickListener(null);
    viewTopShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBuyYear.setOnClickListener(null);
    viewBuyYear = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
