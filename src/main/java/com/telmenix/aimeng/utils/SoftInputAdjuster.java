/*
 * Resizes an activity's content view when the soft keyboard opens or closes. assistActivity
 * attaches a global layout listener to the first child of the window's content frame. On each
 * layout pass it measures the visible window height, and when that changes it sets the view's
 * height to the visible area if more than a quarter of the root height is hidden, or back to the
 * height recorded on the first layout otherwise.
 */
package com.telmenix.aimeng.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class SoftInputAdjuster {

    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private boolean isFirstLayout = true;
    private int originalHeight;
    private int lastVisibleHeight;
    private int statusBarHeight;

    private SoftInputAdjuster(Activity activity) {
        this.activity = activity;
        // The activity must already have set its content view, since the first child of
        // android.R.id.content is cast and used right away.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The listener holds this instance, which stays alive while the view tree keeps the
        // listener; assistActivity returns no reference.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isFirstLayout) {
                // The first layout records the unshrunk height, which is restored when the
                // keyboard is judged hidden.
                originalHeight = contentView.getHeight();
                isFirstLayout = false;
            }
            adjustContentHeight();
        });
        // Assigned after the listener is added but within the constructor, before any later layout
        // pass can invoke it.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftInputAdjuster(activity);
    }

    // 调整bodyView高度
    private void adjustContentHeight() {
        int currentVisibleHeight = computeVisibleHeight(activity);
        int screenHeight;
        // lastVisibleHeight starts at 0, so the first layout always applies a height.
        if (currentVisibleHeight != lastVisibleHeight) {
            screenHeight = contentView.getRootView().getHeight();
            int heightDifference = screenHeight - currentVisibleHeight;
            // For example, a root of 1920 and a visible height of 1100 differ by 820, which is
            // more than 480, so the height becomes 1100 plus statusBarHeight on KitKat and later;
            // a difference of 300 counts as hidden.
            if (heightDifference > (screenHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = screenHeight - heightDifference;
                } else {
                    contentLayoutParams.height = screenHeight - heightDifference + statusBarHeight;
                }
            } else {
                // keyboard probably just became hidden
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    private int computeVisibleHeight(Activity act) {
        Rect r = new Rect();

        // The top of the decor view's visible frame is kept as an offset that is added back to the
        // content frame's height on KitKat and later.
        act.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //取得status_bar_height的尺寸
        int top = r.top;
        r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return (r.bottom - r.top) + top;
        }

        return (r.bottom - r.top);
    }

}
