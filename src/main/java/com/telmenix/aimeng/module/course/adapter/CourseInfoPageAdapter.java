/*
 * Pages a list of fragments in a ViewPager, using each fragment's root view as the page key.
 * instantiateItem adds a fragment to the manager once, runs that transaction at once so the
 * fragment's view exists, and puts the view in the container. destroyItem only takes the view out,
 * so the fragments stay added and keep their views between pages.
 */
package com.telmenix.aimeng.module.course.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

@SuppressLint("ValidFragment")
public class CourseInfoPageAdapter extends PagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int currentPosition = 0;

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * The list is held by reference, so the caller can change it and then call
     * notifyDataSetChanged.
     */
    public CourseInfoPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {

        // Only detaches the page view (the key instantiateItem returned), since the fragment list
        // may already hold new pages. The fragment stays added, so instantiateItem can attach the
        // same view again later.
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // The page count follows the list as it is now.
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = this.fragments.get(position);
        // Added fragments are skipped, so a page shown before reuses its fragment and view.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment,  fragment.getClass().getSimpleName());
            ft.commit();

            // Runs the add now rather than later, so the fragment's onCreateView has run and
            // getView below can return its view.
            fragmentManager.executePendingTransactions();
        }

        // The parent check keeps a view that is already in a container from being added a second
        // time, which would throw.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        // The returned view is the key that isViewFromObject compares against.
        return fragment.getView();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the ViewPager drop and re-create every page on notifyDataSetChanged, which works
        // because destroyItem only detaches views.
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return "position";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough, since instantiateItem returns the fragment view itself.
        return view == object;
    }

}
