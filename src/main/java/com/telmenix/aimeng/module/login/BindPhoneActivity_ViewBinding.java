/*
 * Connects BindPhoneActivity's @BindView fields and its onViewClicked handler to the views under a
 * layout root. The constructor looks up each required view by id and casts it to the field type.
 * It attaches a debouncing click listener that forwards to onViewClicked for the bind, back and
 * send-code views. unbind reverses this by nulling the fields and removing the listeners, and may
 * run only once per instance.
 */
package com.telmenix.aimeng.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BindPhoneActivity target;

  /**
   * The back image has no field on the activity, so this reference exists only to let unbind
   * remove its listener.
   */
  private View viewBackImg;

  private View viewBindPhoneBt;

  private View viewSendCodeBt;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw. The quoted text names the
    // field in that error message.
    target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.id_bindphone_username_et, "field 'loginUsernameEt'", EditText.class);
    target.loginMessageCodeEt = Utils.findRequiredViewAsType(source, R.id.id_bindphone_message_code_et, "field 'loginMessageCodeEt'", EditText.class);
    // The send-code view is assigned here as a field and looked up again below to attach its click
    // listener.
    target.loginSendCodeBt = Utils.findRequiredViewAsType(source, R.id.id_bindphone_send_code_bt, "field 'loginSendCodeBt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_bindphone_bt, "field 'bindPhoneBtn' and method 'onViewClicked'");
    target.bindPhoneBtn = Utils.castView(view, R.id.id_bindphone_bt, "field 'bindPhoneBtn'", Button.class);
    viewBindPhoneBt = view;
    // The listener only forwards to onViewClicked, so the activity's switch on view id decides
    // what each click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bindphone_send_code_bt, "method 'onViewClicked'");
    viewSendCodeBt = view;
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
    BindPhoneActivity target = this.target;
    // The target is copied to a local and the field is cleared first, so a repeated call fails
    // here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTitleView = null;
    target.loginUsernameEt = null;
    target.loginMessageCodeEt = null;
    target.loginSendCodeBt = null;
    target.bindPhoneBtn = null;

    // Removing each listener drops its reference to the activity through the captured target.
    viewBindPhoneBt.setOnClickListener(null);
    viewBindPhoneBt = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewSendCodeBt.setOnClickListener(null);
    viewSendCodeBt = null;
  }
}
