/*
 * Connects HomeFragment's bound fields and its onViewClicked handler to views inside a given root.
 * The constructor looks up each field's view by id and expected type, then attaches a click
 * listener to seven ids, each forwarding to onViewClicked. It keeps the fragment and those seven
 * views so unbind can later null the fragment's fields and detach the listeners. The constructor
 * runs on the UI thread against a root that must contain every id, and unbind succeeds only once
 * per instance.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * The seven click-target views are held only so unbind can clear their listeners.
   */
  private View searchTopView;

  private View tuijianView;

  private View topTitleView;

  private View moreRecommendsView;

  private View zoneMoreView;

  private View newMoreView;

  private View more4View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field description in the message, if the id
    // is missing from source or the view has another type. A layout that drops one of these ids
    // therefore fails at binding time rather than later.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_home_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewZone = Utils.findRequiredViewAsType(source, R.id.recycler_view_zone, "field 'recyclerViewZone'", RecyclerView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recycler_view_more, "field 'recyclerViewMore'", RecyclerView.class);
    target.mLocationView = Utils.findRequiredViewAsType(source, R.id.id_location_city_name, "field 'mLocationView'", TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.id_home_banner, "field 'mBannerView'", Banner.class);
    target.mRecommendLeftImageView = Utils.findRequiredViewAsType(source, R.id.id_recommend_left_img_1, "field 'mRecommendLeftImageView'", ImageView.class);
    target.mRecommendLeftTextView = Utils.findRequiredViewAsType(source, R.id.id_recommend_left_title_1, "field 'mRecommendLeftTextView'", TextView.class);
    target.mRecommendRightTopImageView = Utils.findRequiredViewAsType(source, R.id.id_recommend_right_img_1, "field 'mRecommendRightTopImageView'", ImageView.class);
    target.mRecommendRightTopTextView = Utils.findRequiredViewAsType(source, R.id.id_recommend_right_title_1, "field 'mRecommendRightTopTextView'", TextView.class);
    target.mRecommendRightBottomImageView = Utils.findRequiredViewAsType(source, R.id.id_recommend_right_img_2, "field 'mRecommendRightBottomImageView'", ImageView.class);
    target.mRecommendRightBottomTextView = Utils.findRequiredViewAsType(source, R.id.id_recommend_right_title_2, "field 'mRecommendRightBottomTextView'", TextView.class);
    target.mRecommendRelative = Utils.findRequiredViewAsType(source, R.id.home_fragment_recommends_title, "field 'mRecommendRelative'", RelativeLayout.class);
    target.mZoneRelative = Utils.findRequiredViewAsType(source, R.id.home_fragment_zone_title, "field 'mZoneRelative'", RelativeLayout.class);
    target.mNewsRelative = Utils.findRequiredViewAsType(source, R.id.home_fragment_new_more_title, "field 'mNewsRelative'", RelativeLayout.class);
    target.mMoreRelative = Utils.findRequiredViewAsType(source, R.id.home_fragment_more_title, "field 'mMoreRelative'", RelativeLayout.class);
    // Click targets are looked up as plain Views because only their listener matters.
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.home_fragment_search_top_rl, "method 'onViewClicked'");
    searchTopView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it has just
    // delivered, before passing it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_tuijian_1, "method 'onViewClicked'");
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_top_title_1, "method 'onViewClicked'");
    topTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_more_recommends, "method 'onViewClicked'");
    moreRecommendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_zone_more, "method 'onViewClicked'");
    zoneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_new_more, "method 'onViewClicked'");
    newMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_more_4, "method 'onViewClicked'");
    more4View = view;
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
    // Reads target into a local before clearing the field, so the rest of the method still has the
    // fragment while a repeat call sees null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeFragment's null checks on mLocationView, mBannerView and the recommend views
    // take their no-view path.
    target.mPullRefreshLayout = null;
    target.recyclerViewZone = null;
    target.recyclerViewNew = null;
    target.recyclerViewMore = null;
    target.mLocationView = null;
    target.mBannerView = null;
    target.mRecommendLeftImageView = null;
    target.mRecommendLeftTextView = null;
    target.mRecommendRightTopImageView = null;
    target.mRecommendRightTopTextView = null;
    target.mRecommendRightBottomImageView = null;
    target.mRecommendRightBottomTextView = null;
    target.mRecommendRelative = null;
    target.mZoneRelative = null;
    target.mNewsRelative = null;
    target.mMoreRelative = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the fragment.
    searchTopView.setOnClickListener(null);
    searchTopView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    topTitleView.setOnClickListener(null);
    topTitleView = null;
    moreRecommendsView.setOnClickListener(null);
    moreRecommendsView = null;
    zoneMoreView.setOnClickListener(null);
    zoneMoreView = null;
    newMoreView.setOnClickListener(null);
    newMoreView = null;
    more4View.setOnClickListener(null);
    more4View = null;
  }
}
