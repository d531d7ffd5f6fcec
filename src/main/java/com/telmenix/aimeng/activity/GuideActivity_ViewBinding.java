/*
 * Finds GuideActivity's skip view and ViewPager by id and assigns them to its fields. The
 * one-argument constructor searches from the window's decor view. unbind clears both fields and
 * throws if the bindings were already cleared.
 */
package com.telmenix.aimeng.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.mSkipView = Utils.findRequiredViewAsType(source, R.id.id_skip_view, "field 'mSkipView'", TextView.class);
        target.mHomeContainerView = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mHomeContainerView'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSkipView = null;
        target.mHomeContainerView = null;
    }
}
