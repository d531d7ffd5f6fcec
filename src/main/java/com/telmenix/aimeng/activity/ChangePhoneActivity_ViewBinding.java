/*
 * Binds ChangePhoneActivity's four view fields and sends clicks on the next-step, send-code and
 * back views to onViewClicked. It keeps its own reference to each clickable view so unbind can
 * remove the listeners, and it clears the activity's fields so the views are no longer held after
 * unbinding.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View nextStepView;
    private View sendCodeView;
    /**
     * Held only so unbind can take the listener off; the back view has no field in the activity,
     * so this is its only reference.
     */
    private View backView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.changePhoneActivityPhoneTv = Utils.findRequiredViewAsType(source, R.id.change_phone_activity_phone_tv, "field 'changePhoneActivityPhoneTv'", TextView.class);
        // Looked up as a plain View first so the same reference serves both the cast field and the
        // click listener; the text names the field and method for the missing-view error.
        view = Utils.findRequiredView(source, R.id.change_phone_next_step_tv, "field 'changePhoneNextStepTv' and method 'onViewClicked'");
        target.changePhoneNextStepTv = Utils.castView(view, R.id.change_phone_next_step_tv, "field 'changePhoneNextStepTv'", TextView.class);
        nextStepView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_phone_send_code_tv, "field 'changePhoneSendCodeTv' and method 'onViewClicked'");
        target.changePhoneSendCodeTv = Utils.castView(view, R.id.change_phone_send_code_tv, "field 'changePhoneSendCodeTv'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.changePhoneEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_edit, "field 'changePhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.setting_account_activity_back_img, "method 'onViewClicked'");
        backView = view;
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
        ChangePhoneActivity target = this.target;
        // Calling unbind twice throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changePhoneActivityPhoneTv = null;
        target.changePhoneNextStepTv = null;
        target.changePhoneSendCodeTv = null;
        target.changePhoneEdit = null;

        // Listeners are removed so the views no longer refer back to the activity through them.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
