/*
 * Connects the parent-mode screen's views to its activity. The constructor looks up six required
 * views in the given root and assigns them to the activity's fields. It attaches click listeners
 * to the back icon and the two setting rows, and each listener forwards to onEventClick. The title
 * text and the two switch icons are fields only. References to the three clickable views are kept
 * so that unbind can clear their listeners. unbind nulls all six fields and throws if called
 * again.
 */
package com.telmenix.aimeng.module.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class SettingParentActivity_ViewBinding implements Unbinder {
    private SettingParentActivity target;
    private View backView;
    private View protectEyeView;
    private View payCheckView;

    @UiThread
    public SettingParentActivity_ViewBinding(SettingParentActivity settingParentActivity) {
        // This form binds against the window's decor view, so it must run after setContentView, as
        // the activity's onCreate does.
        this(settingParentActivity, settingParentActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingParentActivity_ViewBinding(final SettingParentActivity settingParentActivity, View view) {
        this.target = settingParentActivity;
        // Fails with IllegalStateException naming the field and method if the layout lacks this
        // id. castView fails the same way if the view is not an ImageView.
        View findRequiredView = Utils.findRequiredView(view, R.id.id_back_img, "field 'backImgView' and method 'onEventClick'");
        settingParentActivity.backImgView = Utils.castView(findRequiredView, R.id.id_back_img, "field 'backImgView'", ImageView.class);
        this.backView = findRequiredView;
        // Debouncing drops a click that arrives right after another, so the back icon cannot call
        // finish twice from one double tap.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingParentActivity.onEventClick(view);
            }
        });
        // The title TextView is only stored in a field; initTitle writes its text after binding.
        settingParentActivity.mMainTitleView = Utils.findRequiredViewAsType(view, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);

        View findRequiredView2 = Utils.findRequiredView(view, R.id.setting_parent_protect_eye, "field 'mEyeProtectionLinear' and method 'onEventClick'");
        settingParentActivity.mEyeProtectionLinear = Utils.castView(findRequiredView2, R.id.setting_parent_protect_eye, "field 'mEyeProtectionLinear'", LinearLayout.class);
        this.protectEyeView = findRequiredView2;
        // Each toggle row's click goes to onEventClick, which flips the matching flag in
        // AppSettingManager. Debouncing keeps a double tap from flipping it back at once.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingParentActivity.onEventClick(view);
            }
        });

        settingParentActivity.mEyeProtectionImage = Utils.findRequiredViewAsType(view, R.id.id_img_protect_eye, "field 'mEyeProtectionImage'", ImageView.class);

        View findRequiredView3 = Utils.findRequiredView(view, R.id.setting_parent_pay_check, "field 'mPayCheckValidLinear' and method 'onEventClick'");
        settingParentActivity.mPayCheckValidLinear = Utils.castView(findRequiredView3, R.id.setting_parent_pay_check, "field 'mPayCheckValidLinear'", LinearLayout.class);
        this.payCheckView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingParentActivity.onEventClick(view);
            }
        });

        // The switch icons are fields only, updated by the activity whenever a flag changes.
        settingParentActivity.mPayCheckValidImage = Utils.findRequiredViewAsType(view, R.id.id_img_pay_check, "field 'mPayCheckValidImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingParentActivity target = this.target;
        // A null target means unbind already ran, and the exception below reports the repeated
        // call.
        if (target != null) {
            this.target = null;
            target.backImgView = null;
            target.mMainTitleView = null;
            target.mEyeProtectionLinear = null;
            target.mEyeProtectionImage = null;
            target.mPayCheckValidLinear = null;
            target.mPayCheckValidImage = null;
            // Clearing listeners releases the anonymous classes that capture the activity, so the
            // views stop referring to it once unbound.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.protectEyeView.setOnClickListener(null);
            this.protectEyeView = null;
            this.payCheckView.setOnClickListener(null);
            this.payCheckView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
