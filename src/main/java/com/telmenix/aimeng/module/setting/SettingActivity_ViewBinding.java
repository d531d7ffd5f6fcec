/*
 * Binds SettingActivity's four TextViews and sends taps on the clear-cache row and the exit button
 * to its onViewClicked(View). The constructor fills the fields from a root view and keeps the two
 * clickable views here. unbind, which may run only once, nulls the fields and detaches both
 * listeners.
 */
package com.telmenix.aimeng.module.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View clearCacheView;

  private View exitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws IllegalStateException with the field
    // description, so a layout mismatch shows up at bind time.
    target.settingActivityCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_activity_cache_size, "field 'settingActivityCacheSize'", TextView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.setting_activity_nickname_tv, "field 'nickNameTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.setting_activity_age_tv, "field 'ageTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.setting_activity_phone_tv, "field 'phoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_qinglihuancun_ll, "method 'onViewClicked'");
    clearCacheView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_activity_exit, "method 'onViewClicked'");
    exitView = view;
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
    SettingActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws here; the local copy
    // still lets the fields below be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingActivityCacheSize = null;
    target.nickNameTextView = null;
    target.ageTextView = null;
    target.phoneTextView = null;

    // Detaching the listeners lets both views drop the anonymous listeners that hold the activity.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
