/*
 * Connects a NewPhoneActivity to its layout. It finds the two edit fields and the send-code text
 * by id and stores them in the activity's fields, and it routes clicks on the send-code, back and
 * next-step views to onViewClicked. The clicked views are kept so unbind can detach their
 * listeners and clear the fields. unbind may run only once.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class NewPhoneActivity_ViewBinding implements Unbinder {
  private NewPhoneActivity target;

  private View viewSendCode;

  private View viewBack;

  private View viewNextStep;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    // Uses the window's decor view as the search root, so the views must already be in the layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'newPhoneEdit'", EditText.class);
    target.newPhoneCodeEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_code_edit, "field 'newPhoneCodeEdit'", EditText.class);
    // The send-code view is both a field and a click target, so it is found once and then cast to
    // TextView. The description string names both uses for the error that a missing view raises.
    view = Utils.findRequiredView(source, R.id.new_phone_send_code_tv, "field 'newPhoneSendCodeTv' and method 'onViewClicked'");
    target.newPhoneSendCodeTv = Utils.castView(view, R.id.new_phone_send_code_tv, "field 'newPhoneSendCodeTv'", TextView.class);
    viewSendCode = view;
    // Each listener passes the clicked view on, and onViewClicked picks the action from that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_phone_activity_back_img, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_phone_next_step_tv, "method 'onViewClicked'");
    viewNextStep = view;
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
    NewPhoneActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPhoneEdit = null;
    target.newPhoneCodeEdit = null;
    target.newPhoneSendCodeTv = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
