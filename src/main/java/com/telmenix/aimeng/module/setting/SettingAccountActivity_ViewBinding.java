/*
 * Binds SettingAccountActivity's phone TextView and connects four clickable views to its
 * onViewClicked(View). The two-argument constructor looks each id up under the given root, assigns
 * the one field and keeps each clickable view here. unbind later uses those kept views to clear
 * the field and detach all four listeners, and it may run only once.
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

public class SettingAccountActivity_ViewBinding implements Unbinder {
  private SettingAccountActivity target;

  private View backView;

  private View phoneView;

  private View wechatView;

  private View alipayView;

  @UiThread
  public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
    // Searches the activity's whole window, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAccountActivity_ViewBinding(final SettingAccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id, or a view that is not a TextView, throws
    // IllegalStateException with this field description at bind time.
    target.settingAccountActivityPhone = Utils.findRequiredViewAsType(source, R.id.setting_account_activity_phone, "field 'settingAccountActivityPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_account_activity_back_img, "method 'onViewClicked'");
    backView = view;
    // Debouncing ignores a second tap that arrives before the listener re-enables itself, so a
    // rapid double tap does not, for example, open ChangePhoneActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_weixin, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_zhifubao, "method 'onViewClicked'");
    alipayView = view;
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
    SettingAccountActivity target = this.target;
    // target is nulled on the first call, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingAccountActivityPhone = null;

    // Removing the listeners lets each view drop the anonymous listener that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
