/*
 * Pages a fixed list of fragments in a ViewPager, using each fragment's root view as the page key.
 * instantiateItem adds a fragment to the FragmentManager the first time its page is needed and
 * attaches its view to the pager. destroyItem only detaches the view, so the fragment and its
 * state stay in the manager.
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
public class CourseShowPageAdapter extends PagerAdapter {

    private List<Fragment> fragments;
    private int currentPosition = 0;
    private FragmentManager fragmentManager;

    public CourseShowPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    //当前的position
    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view of whichever fragment is at this position in the list.
        container.removeView(fragments.get(position).getView());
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
        // The add has no container id and is run at once by executePendingTransactions, so getView
        // can be read in this same call; the fragment's simple class name is its tag.
        if (!fragment.isAdded()) {
//            开启事务
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            fragmentManager.executePendingTransactions();

        }
        // The parent check skips a view that is still attached, since adding it a second time
        // would throw.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
//            添加到容器
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

//    当原先位置变化时调用此方法，刷新界面
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page.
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
