/*
 * Connects the dark-mode settings screen's views to its activity. The constructor looks up
 * required views in the given root and stores them into the activity's fields mDarkLinear and
 * mDarkImage. It sends clicks on the dark row and the left icon to onEventClick. It keeps its own
 * references to those two clickable views so that unbind can detach their listeners. unbind works
 * once per instance and leaves the activity's bound fields null again.
 */
package com.telmenix.aimeng.module.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class SettingDarkModelActivity_ViewBinding implements Unbinder {
    private SettingDarkModelActivity target;
    private View darkView;
    private View leftView;

    @UiThread
    public SettingDarkModelActivity_ViewBinding(SettingDarkModelActivity settingDarkModelActivity) {
        // This form binds against the window's decor view, so the activity's layout must already
        // be set; otherwise the required lookups fail.
        this(settingDarkModelActivity, settingDarkModelActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingDarkModelActivity_ViewBinding(final SettingDarkModelActivity settingDarkModelActivity, View view) {
        this.target = settingDarkModelActivity;
        // Butter Knife's findRequiredView throws IllegalStateException, with this description in
        // the message, if the id is not in the layout. This single view is both a field and a
        // click source.
        View findRequiredView = Utils.findRequiredView(view, R.id.setting_parent_dark, "field 'mDarkLinear' and method 'onEventClick'");
        settingDarkModelActivity.mDarkLinear = Utils.castView(findRequiredView, R.id.setting_parent_dark, "field 'mDarkLinear'", LinearLayout.class);
        this.darkView = findRequiredView;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // does not call onEventClick twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingDarkModelActivity.onEventClick(view);
            }
        });
        settingDarkModelActivity.mDarkImage = Utils.findRequiredViewAsType(view, R.id.id_dark_selected, "field 'mDarkImage'", ImageView.class);

        View findRequiredView2 = Utils.findRequiredView(view, R.id.id_img_left, "method 'onEventClick'");
        this.leftView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingDarkModelActivity.onEventClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingDarkModelActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target != null) {
            this.target = null;
            target.mDarkLinear = null;
            target.mDarkImage = null;
            this.darkView.setOnClickListener(null);
            this.darkView = null;
            this.leftView.setOnClickListener(null);
            this.leftView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
