/*
 * Material tab layout whose selected-tab indicator can be swapped for a drawable with rounded
 * corners.
 */
package com.telmenix.aimeng.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * material 的 TabLayout，选中指示器带圆角
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusSize(int radius) {
        GradientDrawable indicator = new GradientDrawable();
        // The radius is given in dp and scaled by screen density, so a radius of 4 at density 3
        // becomes 12 pixels.
        indicator.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        setSelectedTabIndicator(indicator);
    }
}
