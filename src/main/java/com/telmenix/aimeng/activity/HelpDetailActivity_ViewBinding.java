/*
 * Attaches debounced click listeners to the back image and to the view kept in servicePhoneView,
 * and both call HelpDetailActivity.onViewClicked. No fields of the activity are assigned. unbind
 * removes both listeners and drops the view references.
 */
package com.telmenix.aimeng.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
    private HelpDetailActivity target;

    private View backImgView;
    private View servicePhoneView;

    @UiThread
    public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each view is looked up by id and must exist in the layout, or binding fails at once.
        view = Utils.findRequiredView(source, R.id.activity_help_detail_back_img, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_help_detail_kefudianhua, "method 'onViewClicked'");
        servicePhoneView = view;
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
        // target is cleared first, so a second unbind throws instead of reaching views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backImgView.setOnClickListener(null);
        backImgView = null;
        servicePhoneView.setOnClickListener(null);
        servicePhoneView = null;
    }
}
