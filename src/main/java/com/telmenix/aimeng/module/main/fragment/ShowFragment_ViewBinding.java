/*
 * Connects ShowFragment's four annotated view fields to the views of an inflated layout, and
 * disconnects them later. The constructor looks up each id in the source view, which must exist
 * with the given type; unbind sets the fields back to null.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.view.TabLayout;

public class ShowFragment_ViewBinding implements Unbinder {
  private ShowFragment target;

  @UiThread
  public ShowFragment_ViewBinding(ShowFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.id_tv_main_title, "field 'mTitleView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.id_course_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.id_show_top_banner, "field 'mTopBannerView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowFragment target = this.target;
    // Unbinding works once only; a second call finds target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mTopBannerView = null;
  }
}
