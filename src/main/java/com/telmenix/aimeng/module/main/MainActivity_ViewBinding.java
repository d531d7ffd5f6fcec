/*
 * Connects MainActivity's bottom navigation and pager fields to their views inside a given root,
 * which defaults to the window's decor view, and clears them again on unbind.
 */
package com.telmenix.aimeng.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmenix.aimeng.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_bottomNavigationView, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.id_main_viewpager, "field 'mainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.mainViewPager = null;
  }
}
