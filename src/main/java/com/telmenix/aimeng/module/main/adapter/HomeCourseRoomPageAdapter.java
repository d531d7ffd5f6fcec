/*
 * Pages a list of fragments in a ViewPager, using each fragment's root view as the page key.
 * instantiateItem adds a fragment to the FragmentManager the first time its page is needed, runs
 * the add at once, and attaches the view to the pager. destroyItem detaches the view passed back
 * as the key and leaves the fragment added.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

@SuppressLint("ValidFragment")
public class HomeCourseRoomPageAdapter extends PagerAdapter {

    private List<Fragment> fragments;
    private int currentPosition = 0;
    private FragmentManager fragmentManager;

    public HomeCourseRoomPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    //当前的position
    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches only the page's own view (the key instantiateItem returned), since the fragment
        // list may already hold new pages. The fragment stays added, so a later instantiateItem
        // reuses it.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
//        容器是ViewPager
//        拿到要实例化的页面
        Fragment fragment = fragments.get(position);
        // The fragment is tagged with its simple class name and added without a container.
        // executePendingTransactions forces the add to finish, so the view is ready for the code
        // below.
        if (!fragment.isAdded()) {
//            开启事务
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            fragmentManager.executePendingTransactions();

        }
        // A view that still has a parent is left alone, because adding it again would throw.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
//            添加到容器
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

    //    当原先位置变化时调用此方法，刷新界面
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so changes to the fragment
        // list show up.
        return POSITION_NONE;   // 刷新需要

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "position";
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
