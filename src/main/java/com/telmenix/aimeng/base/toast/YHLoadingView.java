/*
 * A frame holding one centered spinner; it starts INVISIBLE rather than GONE, so it keeps its
 * layout space while hidden.
 */
package com.telmenix.aimeng.base.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 全屏加载遮罩，初始隐藏
 */
public class YHLoadingView extends FrameLayout {

    public YHLoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(View.INVISIBLE);
    }
}
