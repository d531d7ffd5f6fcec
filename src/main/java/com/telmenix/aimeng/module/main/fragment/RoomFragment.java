/*
 * Hosts a ViewPager of course pages under a custom TabLayout. Page 0 is always a RoomListFragment;
 * page 1 is a RoomHeaderMasterFragment, added only when LoginUserManager reports the user as head
 * master. The view, pager and pages are built once and cached in rootView. Each time the fragment
 * becomes visible it sends logged-out users to login, asks the server about head-master status if
 * the user is not already flagged, and calls onFragmentShown on the selected page. A server answer
 * saves the flag in the stored user info, rebuilds pages and tab views, and refreshes the selected
 * page.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.bean.UserHeadMasterBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.main.adapter.HomeCourseRoomPageAdapter;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.view.TabLayout;
import com.telmenix.library.base.ResultCallback;

import api.UserApi;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class RoomFragment extends BaseFragment {

    @BindView(R.id.id_tv_main_title)
    public TextView mTitleView = null;

    @BindView(R.id.tv_sub_title_tab)
    public TabLayout mTabLayout = null;

    @BindView(R.id.id_course_viewpager)
    public ViewPager mViewpager = null;

    /**
     * Index i holds the page for tab i. The casts in onPageSelected and refreshSelectedPage depend
     * on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Two titles bound the loops that build pages and tab views; when the head-master page is
     * absent only the first is used for a page.
     */
    private String[] tabTitles = {"我的课程", "校长入口"};
    /**
     * Starts at 0 and follows onPageSelected. It can point past the list end after the list
     * shrinks, which refreshSelectedPage checks.
     */
    private int selectedPosition = 0;
    private View rootView = null;

    private HomeCourseRoomPageAdapter pagerAdapter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("Room", "onCreateView======================>");
        // Built once per fragment instance. Later calls return the cached root, so binding and
        // pager setup are not repeated.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_room, null);
            ButterKnife.bind(this, rootView);
            // Listeners and setupWithViewPager come first. initData then sets the adapter and runs
            // setupTabs again, now with the pages in place.
            initViewPager();
            initData();
        }
        return rootView;
    }

    private void initData()
    {
        Logger.log("Room", "initData======================>");
        mTitleView.setText("课程列表");
        setupFragments();
    }

    private void setupTabs()
    {
        // Each existing tab gets a custom view with its title. A null from getTabAt is skipped
        // rather than given a view.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
            {
                View view = createTabView(i);
                tab.setCustomView(view);
            }
        }
        mTabLayout.setRadiusSize(10);
        // Stops here when there are no tabs, because getTabAt(0) would give nothing to highlight
        // below.
        if (mTabLayout.getTabCount() == 0)
        {
            return;
        }
        TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
        View firstTabView = firstTab.getCustomView();
        selectTab(firstTabView); //高亮第一个tab
    }

    private void initViewPager(){
        mTabLayout.setupWithViewPager(mViewpager);

        // Keeps the custom tab text colours in step with the selection; reselecting the current
        // tab changes nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                selectTab(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                unselectTab(view);
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Logger.log("showFragment", this+"===mViewpager====>onPageSelected===>"+position);

                // Stored so refreshSelectedPage can reload the same page when the fragment becomes
                // visible again.
                selectedPosition = position;

                if (position == 0) {
                    ((RoomListFragment) fragmentList.get(position)).onFragmentShown();
                }
                else if (position == 1)
                {
                    ((RoomHeaderMasterFragment) fragmentList.get(position)).onFragmentShown();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupTabs();
    }

    private void setupFragments()
    {
        if (fragmentList != null || !fragmentList.isEmpty())
        {
            fragmentList.clear();
        }
        // i == 1 adds a page only for a head master, so the list ends with one page or two.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                RoomListFragment fragment = new RoomListFragment();
                fragmentList.add(fragment);
            }
            else if (i == 1)
            {
                //班主任才显示
                if (LoginUserManager.getInstance().isHeadMaster()) {
                    RoomHeaderMasterFragment fragment = new RoomHeaderMasterFragment();
                    fragmentList.add(fragment);
                }
            }
        }

        // The adapter is created and attached once; later rebuilds only notify it that the list
        // changed.
        if (this.pagerAdapter == null)
        {
            this.pagerAdapter = new HomeCourseRoomPageAdapter(getFragmentManager(), fragmentList);
            mViewpager.setAdapter(this.pagerAdapter);

        } else {
            this.pagerAdapter.notifyDataSetChanged();
        }
        // Runs again so tabs added or removed by the rebuild get custom views and the first tab is
        // highlighted.
        setupTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("Room", "onResume======================>");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("Room", "isVisibleToUser======================>"+ isVisibleToUser);
        // Only the true case acts. A logged-out user is sent to login and returns before any
        // network request or page refresh.
        if (isVisibleToUser) {
            if (!LoginUserManager.getInstance().isLoggedIn()) {
                LoginUserManager.getInstance().startLoginActivity();
                return;
            }

            //去接口请求是否是班主任
            checkHeadMaster();

            refreshSelectedPage();
        }
    }

    /**
     * selectedPosition comes from onPageSelected, so the page the user last chose is refreshed;
     * a page whose view is not built yet, or that no longer exists, is skipped.
     */
    private void refreshSelectedPage() {
        // If selectedPosition is 1 but the list now holds one page, or the page view is not yet
        // built, nothing is refreshed.
        if (selectedPosition >= fragmentList.size() || fragmentList.get(selectedPosition).getView() == null) {
            return;
        }
        if (selectedPosition == 0) {
            ((RoomListFragment) fragmentList.get(selectedPosition)).onFragmentShown();
        } else if (selectedPosition == 1) {
            ((RoomHeaderMasterFragment) fragmentList.get(selectedPosition)).onFragmentShown();
        }
    }

    private void checkHeadMaster()
    {
        // The request runs only for a logged-in user not yet flagged. Once the flag is true,
        // visibility no longer triggers a recheck.
        if (!LoginUserManager.getInstance().isLoggedIn())
        {
            return;
        }
        if (LoginUserManager.getInstance().isHeadMaster())
        {
            return;
        }
        // The request is keyed by the stored username. A failure is ignored and the flag stays as
        // it was.
        UserApi.checkHeadMaster(LoginUserManager.getInstance().getUserInfo().getUsername(), new ResultCallback(){
            @Override
            public void onFailure(Object data) {

            }

            @Override
            public void onSuccess(Object data) {
                // The cast assumes success always passes a UserHeadMasterBean.
                UserHeadMasterBean bean = (UserHeadMasterBean)data;
                // check == 1 sets the flag and any other value clears it. Both branches save the
                // whole user info as JSON under "SP_KEY_USERINFO".
                if (bean.getCheck() == 1)
                {
                    LoginUserManager.getInstance().getUserInfo().setHeadMaster(true);
                    PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(LoginUserManager.getInstance().getUserInfo()));

                } else {
                    LoginUserManager.getInstance().getUserInfo().setHeadMaster(false);
                    PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(LoginUserManager.getInstance().getUserInfo()));
                }
                // Rebuilds the pages so the second tab appears or disappears to match the new
                // flag; the rebuilt page is loaded, as the old one was.
                setupFragments();
                refreshSelectedPage();
            }
        });
    }

    /**
     * A tab without a custom view is ignored, both here and in unselectTab.
     */
    private void selectTab(View v)
    {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_select_color));
        }
    }

    private void unselectTab(View v)
    {
        if (v != null) {
            TextView textView = v.findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_unselect_color));
        }
    }

    private View createTabView(int index) {
        // A new view is inflated for each tab. index must be below tabTitles.length, which the
        // setupTabs loop ensures.
        View view = View.inflate(getActivity(), R.layout.layout_tab_course_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles[index]);
        return view;
    }
}
