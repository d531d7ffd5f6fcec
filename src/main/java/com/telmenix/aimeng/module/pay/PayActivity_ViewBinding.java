/*
 * ButterKnife view binding for PayActivity. The constructor finds each required view under a root
 * view and assigns it to the activity's fields. It attaches debouncing click listeners that
 * forward to onEventClick on the WeChat row, the Alipay row and the confirm button. The three View
 * fields keep references to those clickable views so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.telmenix.aimeng.module.pay;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmenix.aimeng.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View weixinPayView;

    private View aliPayView;

    private View payOkView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted description names the field in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mTitleView'", TextView.class);
        target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.id_back_img, "field 'mBackImageView'", ImageView.class);
        target.mPayEndTimeView = Utils.findRequiredViewAsType(source, R.id.id_remain_pay_chronometer, "field 'mPayEndTimeView'", Chronometer.class);
        target.mPayCourseTitleView = Utils.findRequiredViewAsType(source, R.id.id_pay_course_title, "field 'mPayCourseTitleView'", TextView.class);
        target.mCourseWeixinPayIconView = Utils.findRequiredViewAsType(source, R.id.id_pay_by_weixin_selected, "field 'mCourseWeixinPayIconView'", ImageView.class);
        // The same view serves as a field and a click source, so it is fetched once and then cast
        // to RelativeLayout for the field.
        view = Utils.findRequiredView(source, R.id.id_pay_by_weixin, "field 'mCourseWeixinView' and method 'onEventClick'");
        target.mCourseWeixinView = Utils.castView(view, R.id.id_pay_by_weixin, "field 'mCourseWeixinView'", RelativeLayout.class);
        weixinPayView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // onEventClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEventClick(v);
            }
        });
        target.mCourseAliPayIconView = Utils.findRequiredViewAsType(source, R.id.id_pay_by_alipay_selected, "field 'mCourseAliPayIconView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_pay_by_alipay, "field 'mCourseAliPayView' and method 'onEventClick'");
        target.mCourseAliPayView = Utils.castView(view, R.id.id_pay_by_alipay, "field 'mCourseAliPayView'", RelativeLayout.class);
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEventClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_course_btn_pay_ok, "field 'mCourseInfoPayView' and method 'onEventClick'");
        target.mCourseInfoPayView = Utils.castView(view, R.id.id_course_btn_pay_ok, "field 'mCourseInfoPayView'", TextView.class);
        payOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEventClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // Clearing target first makes a second unbind fail here, before any of the views are
        // touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mBackImageView = null;
        target.mPayEndTimeView = null;
        target.mPayCourseTitleView = null;
        target.mCourseWeixinPayIconView = null;
        target.mCourseWeixinView = null;
        target.mCourseAliPayIconView = null;
        target.mCourseAliPayView = null;
        target.mCourseInfoPayView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        weixinPayView.setOnClickListener(null);
        weixinPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        payOkView.setOnClickListener(null);
        payOkView = null;
    }
}
