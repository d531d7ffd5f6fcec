/*
 * Connects AboutActivity's three view fields to views in its layout and clears them again on
 * unbind; ButterKnife.bind(activity) reaches it through the one-argument constructor.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.id_back_img, "field 'mBackImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mTitleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.id_app_version, "field 'contentView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImageView = null;
        target.mTitleView = null;
        target.contentView = null;
    }
}
