/*
 * Builds a full-screen FrameLayout stacking an inflated content layout, a centered toast view and
 * a full-size loading view, then shows toasts and toggles loading on those views. createLayout
 * must run first; until then toastView and loadingView are null, and the toast and loading methods
 * return doing nothing.
 */
package com.telmenix.aimeng.base.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.telmenix.aimeng.R;

public final class ToastLayout {
    private Context context;
    private int layoutRes;
    private YHToastView toastView;
    private YHLoadingView loadingView;
    private Animation animation;
    private FrameLayout layout;

    public ToastLayout(@Nullable Context context, int layoutRes){
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * Loaded once and cached. Its 800 ms duration and FastOutSlowIn curve replace the XML values,
     * and each startAnimation restarts the same object.
     */
    private void playFloatIn(View view){
        if (animation == null){
            animation = AnimationUtils.loadAnimation(context,R.anim.anim_floating_in);
            animation.setInterpolator(new FastOutSlowInInterpolator());
            animation.setDuration(800);
        }
        view.startAnimation(animation);
    }

    public void showToast(String toast){
        // Null or empty text is dropped with no animation.
        if (TextUtils.isEmpty(toast)) return;
        if (toastView == null) return;
        toastView.setToastMsg(toast);
        playFloatIn(toastView);
    }

    /**
     * 创建布局
     */
    public FrameLayout createLayout(){
        // Without a context nothing is built and the fields keep their previous values.
        if (context == null) return null;
        FrameLayout layoutBg = new FrameLayout(context);
        layoutBg.removeAllViewsInLayout();
        // No parent is passed, so the root's XML layout params are ignored and sourceLayoutParam
        // makes it fill the frame.
        View containView = LayoutInflater.from(context).inflate(layoutRes,null);
        toastView = new YHToastView(context);
        loadingView = new YHLoadingView(context);
        FrameLayout.LayoutParams sourceLayoutParam = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams toastLayoutParam = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toastLayoutParam.gravity = Gravity.CENTER;
        FrameLayout.LayoutParams loadingLayoutParam = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingLayoutParam.gravity = Gravity.CENTER;
        layoutBg.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Add order is drawing order: content below, the toast above it, and the full-size loading
        // view over both.
        layoutBg.addView(containView, sourceLayoutParam);
        layoutBg.addView(toastView, toastLayoutParam);
        layoutBg.addView(loadingView,loadingLayoutParam);
        // Each call makes new views and replaces all three fields, so later calls act only on the
        // newest layout.
        layout = layoutBg;
        return layoutBg;
    }

    /**
     * The layout the last createLayout built, which is the one on screen; null before that.
     */
    public FrameLayout getLayout() {
        return layout;
    }

    public boolean isLoadingShowing() {
        return loadingView != null && loadingView.isShown();
    }

    public void dismissToast(){
        if (toastView == null) return;
        toastView.dismiss();
    }

    public void showToastResource(@StringRes int msgId) {
        // Needs a non-null context; an unknown id makes getString throw
        // Resources.NotFoundException.
        showToast(context.getResources().getString(msgId));
    }

    public synchronized void showLoading(String message) {
        if (loadingView == null) return;
        loadingView.setVisibility(View.VISIBLE);
    }

    public synchronized void hideLoading() {
        if (loadingView == null) return;
        loadingView.setVisibility(View.INVISIBLE);
    }
}
