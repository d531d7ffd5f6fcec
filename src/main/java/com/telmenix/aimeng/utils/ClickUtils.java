/*
 * Guards against repeated taps with one timestamp shared by the whole process, and also returns
 * the status bar height.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.BarUtils;

/**
 * 防止重复点击；状态栏高度
 */
public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval makes the first call count as slow, because uptime is never
     * negative.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        // The time is stored even when a tap is too fast, so taps arriving every 400 ms all count
        // as fast.
        lastClickTime = now;
        return fast;
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
