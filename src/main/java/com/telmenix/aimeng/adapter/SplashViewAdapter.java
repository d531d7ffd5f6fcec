/*
 * Pages a fixed list of YHBaseLayout views in a ViewPager. Each layout is added to the container
 * at most once, at its own index, and stays attached afterwards because destroyItem removes
 * nothing.
 */
package com.telmenix.aimeng.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telmenix.aimeng.base.YHBaseLayout;

import java.util.List;

public class SplashViewAdapter extends PagerAdapter {
    private List<YHBaseLayout> views;

    public SplashViewAdapter(List<YHBaseLayout> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Adding is skipped when the container already holds a child at this index, which is the
        // case after an earlier visit because pages are never detached.
        if (container.getChildAt(position) == null) {
            FrameLayout layout = views.get(position);//获取布局
            // addView throws if the view still has a parent, so the old parent is emptied first.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(layout);
        }
        return views.get(position);

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
