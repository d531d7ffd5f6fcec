/*
 * Serves pages to a ViewPager from a fixed fragment list: getItem returns the fragment at the page
 * index and getCount returns the list's size.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MainViewPageAdapter extends FragmentPagerAdapter {
     List<Fragment> fragments = new ArrayList<>();

        public MainViewPageAdapter(@NonNull FragmentManager fm, List<Fragment>fragments) {
            super(fm);
            // Keeps the caller's list itself in place of the empty default, so the list must be
            // non-null, and changes to it show through getItem and getCount.
            this.fragments = fragments;
        }
        /**
         * Return the Fragment associated with a specified position.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Return the number of views available.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }
}
