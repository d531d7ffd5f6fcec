/*
 * Connects LoginActivity's @BindView fields and its onViewClicked handler to the views under a
 * layout root. The constructor finds each required view by id, casts it to its field type and
 * attaches debouncing click listeners to the send-code, privacy-check, back, login and WEIXIN
 * views. Each listener forwards to onViewClicked, which switches on the view id. unbind nulls the
 * activity's fields and removes every listener, and may run only once.
 */
package com.telmenix.aimeng.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released, so a repeated call
   * throws.
   */
  private LoginActivity target;

  /**
   * This and the other view fields hold the clickable views so unbind can detach their listeners.
   * The login, back and WEIXIN views have no matching field on the activity.
   */
  private View viewLoginBt;

  private View viewYinsiCheckImg;

  private View viewSendCodeBt;

  private View viewWeixinLoginType;

  private View viewBackImg;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, which requires the activity to have already called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws. The quoted description names the field in
    // that error.
    target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
    target.loginMessageCodeEt = Utils.findRequiredViewAsType(source, R.id.login_message_code_et, "field 'loginMessageCodeEt'", EditText.class);
    // One lookup serves both the field and the click listener, and the cast checks the type before
    // the field is set.
    view = Utils.findRequiredView(source, R.id.login_send_code_bt, "field 'loginSendCodeBt' and method 'onViewClicked'");
    target.loginSendCodeBt = Utils.castView(view, R.id.login_send_code_bt, "field 'loginSendCodeBt'", TextView.class);
    viewSendCodeBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check image is both a field, whose background initView and the toggle change, and a
    // click source.
    view = Utils.findRequiredView(source, R.id.login_yinsi_check_img, "field 'loginYinsiCheckImg' and method 'onViewClicked'");
    target.loginYinsiCheckImg = Utils.castView(view, R.id.login_yinsi_check_img, "field 'loginYinsiCheckImg'", ImageView.class);
    viewYinsiCheckImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement text has no click binding here. Clicks on its titles go through the
    // ClickableSpans set by buildAgreementText.
    target.loginAgreeTextView = Utils.findRequiredViewAsType(source, R.id.id_agree_content, "field 'loginAgreeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_bt, "method 'onViewClicked'");
    viewLoginBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WEIXIN entry is bound only for clicks, and onViewClicked checks installation before
    // starting that login.
    view = Utils.findRequiredView(source, R.id.id_weixin_login_type, "method 'onViewClicked'");
    viewWeixinLoginType = view;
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
    LoginActivity target = this.target;
    // Reading target into a local before nulling the field keeps the cleanup below working while
    // blocking a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTitleView = null;
    target.loginUsernameEt = null;
    target.loginMessageCodeEt = null;
    target.loginSendCodeBt = null;
    target.loginYinsiCheckImg = null;
    target.loginAgreeTextView = null;

    // Each listener is removed before its reference is dropped, so none of the views keeps a path
    // back to the activity.
    viewSendCodeBt.setOnClickListener(null);
    viewSendCodeBt = null;
    viewYinsiCheckImg.setOnClickListener(null);
    viewYinsiCheckImg = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewLoginBt.setOnClickListener(null);
    viewLoginBt = null;
    viewWeixinLoginType.setOnClickListener(null);
    viewWeixinLoginType = null;
  }
}
