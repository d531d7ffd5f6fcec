/*
 * Connects the nickname screen's views to its activity. The constructor finds the edit box, delete
 * icon, save button and left icon in the given root. It fills the activity's three view fields and
 * sends clicks from the last three views to onEventClick, which tells them apart by id. The
 * clickable views are kept here so that unbind can clear their listeners along with the activity's
 * fields. unbind works once and throws on a second call.
 */
package com.telmenix.aimeng.module.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class SettingNickNameActivity_ViewBinding implements Unbinder {
    private SettingNickNameActivity target;
    private View deleteView;
    private View modifyView;
    private View leftView;

    @UiThread
    public SettingNickNameActivity_ViewBinding(SettingNickNameActivity settingNickNameActivity) {
        // The activity calls ButterKnife.bind after setContentView, so the decor view already
        // holds the inflated layout when these lookups run.
        this(settingNickNameActivity, settingNickNameActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingNickNameActivity_ViewBinding(final SettingNickNameActivity settingNickNameActivity, View view) {
        this.target = settingNickNameActivity;
        // The edit box is a field only and gets no click listener.
        settingNickNameActivity.mNickNameEdt = Utils.findRequiredViewAsType(view, R.id.setting_parent_modify_nick_name, "field 'mNickNameEdt'", EditText.class);
        // If the id is missing, this description appears in the IllegalStateException message.
        // castView also fails if the view is not an ImageView.
        View findRequiredView = Utils.findRequiredView(view, R.id.icon_delete, "field 'mDeleteImage' and method 'onEventClick'");
        settingNickNameActivity.mDeleteImage = Utils.castView(findRequiredView, R.id.icon_delete, "field 'mDeleteImage'", ImageView.class);
        this.deleteView = findRequiredView;
        // Debouncing drops a click that arrives right after another, so onEventClick does not run
        // twice for one double tap.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingNickNameActivity.onEventClick(view);
            }
        });

        View findRequiredView2 = Utils.findRequiredView(view, R.id.id_modify_btn, "field 'mSaveNickNameBtn' and method 'onEventClick'");
        settingNickNameActivity.mSaveNickNameBtn = Utils.castView(findRequiredView2, R.id.id_modify_btn, "field 'mSaveNickNameBtn'", Button.class);
        this.modifyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingNickNameActivity.onEventClick(view);
            }
        });
        // The left icon has no field and is bound only as a click source; onEventClick finishes
        // the activity for this id.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.id_img_left, "method 'onEventClick'");
        this.leftView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingNickNameActivity.onEventClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNickNameActivity target = this.target;
        // A null target means bindings were already cleared, which is reported by the exception
        // below.
        if (target != null) {
            this.target = null;
            target.mNickNameEdt = null;
            target.mDeleteImage = null;
            target.mSaveNickNameBtn = null;
            // Removing the listeners drops the anonymous classes that hold the activity, so the
            // views no longer refer to it after unbind.
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.modifyView.setOnClickListener(null);
            this.modifyView = null;
            this.leftView.setOnClickListener(null);
            this.leftView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
