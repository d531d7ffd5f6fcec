/*
 * Shows one ImageView per page and uses Glide to load each page's picture from the PROPAGANDA
 * value of the ThemeBean at the same position. Views are added to and removed from the ViewPager
 * field, not the container passed in. isViewFromObject matches because instantiateItem returns the
 * ImageView itself.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.telmenix.aimeng.bean.ThemeBean;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<ImageView> images;
    private ViewPager viewPager;
    private Context context;
    private List<ThemeBean.DataBean> beans;

    public ViewPagerAdapter(List<ImageView> images, ViewPager viewPager, Context context, List<ThemeBean.DataBean> beans) {
        this.images = images;
        this.viewPager = viewPager;
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Since getCount equals images.size(), position is already in range and the modulo leaves
        // it unchanged; for example, position 2 of 3 images stays 2.
        viewPager.removeView((View) images.get(position % images.size()));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = images.get(position % images.size());
        // beans is indexed by the raw position, so it needs at least as many entries as images.
        Glide.with(context).load(beans.get(position).getPROPAGANDA()).into(imageView);
        viewPager.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
