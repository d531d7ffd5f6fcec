/*
 * Shows a tabbed pager of course groups under a banner image. Each time the fragment becomes
 * visible to the user, the banner is fetched and scaled, then the course data is requested from
 * HomeDataRepository. A non-empty reply is split into typeList and itemsByType, which feed the
 * page fragments, the adapter and the tab labels. Pages are created only on the first successful
 * load. After that, a load, whether from visibility or from onRefresh, refills just the page
 * currently shown, and paging to another page refills that one from itemsByType. A failure or an
 * empty reply instead ends the current page's pull.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.HomeCourseShowDataBean;
import com.telmenix.aimeng.bean.HomeCourseShowItemBean;
import com.telmenix.aimeng.bean.HomeCourseShowTypeBean;
import com.telmenix.aimeng.module.main.adapter.CourseShowPageAdapter;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.view.TabLayout;
import com.telmenix.library.base.ResultCallback;

import callback.RefreshCallback;

import app.net.HomeDataRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class ShowFragment extends BaseFragment implements RefreshCallback {

    /**
     * Filled by ShowFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and null
     * before that.
     */
    @BindView(R.id.id_tv_main_title)
    public TextView mTitleView = null;
    @BindView(R.id.tv_sub_title_tab)
    public TabLayout mTabLayout = null;
    @BindView(R.id.id_course_viewpager)
    public ViewPager mViewpager = null;
    @BindView(R.id.id_show_top_banner)
    public ImageView mTopBannerView = null;

    private View rootView = null;
    /**
     * Index of the tab that initTabs colours as selected; the shown code never changes it from 0.
     */
    private int currentTabIndex = 0;

    /**
     * Tab order for the pages, rebuilt on each non-empty reply, so index i names the type of page
     * i.
     */
    private List<HomeCourseShowTypeBean> typeList = new ArrayList<>();
    /**
     * Item lists keyed by type name. A later load overwrites an entry with the same name but never
     * removes one, and two types with the same name in one reply share the list of the last one
     * read.
     */
    private HashMap<String, List<HomeCourseShowItemBean>> itemsByType = new HashMap<>();
    /**
     * Pages held by the adapter; filled once by initFragments and then reused for the life of this
     * fragment instance.
     */
    private List<Fragment> pageFragments = new ArrayList<>();

    /**
     * Gives each tab a label view and colours the tab at currentTabIndex as selected. On the call
     * made before any data arrives, typeList is empty, so the loop does nothing; if no tab 0
     * exists yet, the method also returns before colouring anything.
     */
    private void initTabs() {
        for (int i = 0; i < typeList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

        mTabLayout.setRadiusSize(10);

        // Guards the lookup below, because getCustomView on a missing tab would throw.
        if (mTabLayout.getTabAt(0) == null) {
            return;
        }

        View firstTab = mTabLayout.getTabAt(currentTabIndex).getCustomView();
        setTabSelected(firstTab);
    }

    /**
     * Links tab selection to label colours and page selection to item refills. It runs once, from
     * onCreateView, before any data exists.
     */
    private void initTabsAndPager() {
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                setTabSelected(customView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                setTabUnselected(customView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initTabs();

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Logger.info("showFragment", this + "===mViewpager====>onPageSelected===>" + i);
                CourseShowFragment fragment = (CourseShowFragment) pageFragments.get(i);
                String typeName = typeNameAt(i);
                fragment.resetItems(itemsByType.get(typeName));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The type of page i; null for a page left over from a load with more types, which then shows
     * no items.
     */
    private String typeNameAt(int i) {
        return i < typeList.size() ? typeList.get(i).getType_name() : null;
    }

    /**
     * Builds one CourseShowFragment per type the first time data arrives, installs the adapter and
     * labels the tabs, then on every call refills the page at the pager's current item. Example: a
     * first load of 3 types makes 3 pages. A later load of 2 types keeps all 3 pages, and page 2
     * then gets a null list through typeNameAt.
     */
    private void initFragments() {
        if (pageFragments.isEmpty()) {
            for (int i = 0; i < typeList.size(); i++) {
                pageFragments.add(new CourseShowFragment(itemsByType.get(typeList.get(i).getType_name()), this));
            }

            CourseShowPageAdapter pageAdapter = new CourseShowPageAdapter(getChildFragmentManager(), pageFragments);
            mViewpager.setAdapter(pageAdapter);
            initTabs();
        }

        if (pageFragments.size() > 0) {
            int currentItem = mViewpager.getCurrentItem();
            ((CourseShowFragment) pageFragments.get(currentItem)).resetItems(itemsByType.get(typeNameAt(currentItem)));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only on the first call. Later calls return the same view,
        // so its listeners are not registered a second time.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_show, null);
            ButterKnife.bind(this, rootView);

            initTabsAndPager();
        }
        return rootView;
    }

    /**
     * Loading is driven by visibility rather than creation: each time the fragment becomes
     * visible, the banner and the course data are fetched again. The bound views are used on this
     * path, so it relies on onCreateView having already run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.info("showFragment", this + "===isVisibleToUser===>" + isVisibleToUser);
        if (isVisibleToUser) {
            loadBanner();
        }
    }

    /**
     * Sets the title and loads the banner bitmap asynchronously. It starts the course data request
     * straight away, without waiting for the image.
     */
    private void loadBanner() {
        mTitleView.setText("滔课秀");
        GlideUtils.with(this).asBitmap().load(R.mipmap.icon_top_show).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        Logger.debug("LoadImage", "imgWidth===== " + w);
                        Logger.debug("LoadImage", "imgHeight===== " + h);
                        // Fit the banner to the screen width minus margins, keeping its aspect ratio
                        int adjustWidth = ScreenUtils.getScreenWidth() - CommonUtils.dp2px(getActivity(), 32.0F);
                        // Keeps the aspect ratio, multiplying before dividing. Example: a 750x300
                        // image on a 1080 px screen, where 32 dp is 96 px, gives a width of 984
                        // and a height of 300*984/750 = 393, since 393.6 is truncated.
                        int adjustHeight = (h * adjustWidth) / w;
                        ViewGroup.LayoutParams layoutParams = mTopBannerView.getLayoutParams();
                        layoutParams.width = adjustWidth;
                        layoutParams.height = adjustHeight;
                        mTopBannerView.setLayoutParams(layoutParams);
                        mTopBannerView.setImageBitmap(resource);
                    }
                });

        loadCourseShowData();
    }

    /**
     * Shared by the visibility path and onRefresh. A non-empty reply goes on to handleShowData; a
     * failure or an empty reply ends the current pull.
     */
    private void loadCourseShowData() {
        HomeDataRepository.requestCourseShowData(new ResultCallback() {
            @Override
            public void onFailure(Object o) {
                // Only a ParseException has its message shown; any other failure just ends the
                // pull.
                if (o instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) o).getMessage());
                }
                hideCurrentRefresh();
            }

            @Override
            public void onSuccess(Object o) {
                // Unchecked cast: the callback hands back an Object that this code treats as the
                // list of course groups.
                List<HomeCourseShowDataBean> data = (List<HomeCourseShowDataBean>) o;
                if (data == null || data.isEmpty()) {
                    hideCurrentRefresh();
                    return;
                }
                handleShowData(data);
            }
        });
    }

    /**
     * Ends a pull on the page shown, when no new data will reset it.
     */
    private void hideCurrentRefresh() {
        if (!pageFragments.isEmpty()) {
            ((CourseShowFragment) pageFragments.get(mViewpager.getCurrentItem())).hideRefresh();
        }
    }

    /**
     * Turns each group into a type bean and a list of item beans keyed by type name, then hands
     * over to initFragments. A group with null or empty content gets one default-constructed item,
     * so its list is never empty.
     */
    private void handleShowData(List<HomeCourseShowDataBean> dataArray) {
        if (!typeList.isEmpty()) {
            typeList.clear();
        }
        for (HomeCourseShowDataBean data : dataArray) {
            HomeCourseShowTypeBean typeBean = new HomeCourseShowTypeBean();
            typeBean.setType_id(data.getType_id());
            typeBean.setType_name(data.getType_name());
            typeList.add(typeBean);

            List<HomeCourseShowItemBean> items = new ArrayList<>();
            if (data.getContent() != null && !data.getContent().isEmpty()) {
                for (HomeCourseShowDataBean.ContentBean item : data.getContent()) {
                    HomeCourseShowItemBean showItem = new HomeCourseShowItemBean();
                    showItem.setCourse_id(item.getCourse_id());
                    showItem.setCourse_originalprice(item.getCourse_originalprice());
                    showItem.setCourse_pop_imgurl(item.getCourse_pop_imgurl());
                    showItem.setCourse_presentprice(item.getCourse_presentprice());
                    showItem.setCourse_title(item.getCourse_title());
                    showItem.setLesson_count(item.getLesson_count());
                    showItem.setOwned(item.getOwned());
                    items.add(showItem);
                }
            } else {
                items.add(new HomeCourseShowItemBean());
            }
            itemsByType.put(typeBean.getType_name(), items);
        }

        initFragments();
    }

    /**
     * Recolours the label inside a tab view made by createTabView; a tab without a custom view is
     * ignored.
     */
    private void setTabUnselected(View customView) {
        if (null != customView) {
            TextView title = customView.findViewById(R.id.tab_item_textview);
            title.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_unselect_color));
        }
    }

    /**
     * Inflates one tab label showing the type name at index. The index must lie within typeList,
     * which initTabs ensures by looping over its size.
     */
    private View createTabView(int index) {
        View tabView = View.inflate(getActivity(), R.layout.layout_tab_course_item, null);
        TextView title = tabView.findViewById(R.id.tab_item_textview);
        title.setText(typeList.get(index).getType_name());
        return tabView;
    }

    /**
     * Used both by the tab listener and by initTabs for the starting tab.
     */
    private void setTabSelected(View customView) {
        if (null != customView) {
            TextView title = customView.findViewById(R.id.tab_item_textview);
            title.setTextColor(getResources().getColor(R.color.home_course_show_tab_title_select_color));
        }
    }

    /**
     * Reloads only the course data, not the banner; the failure and empty paths end the current
     * page's pull through hideCurrentRefresh.
     */
    @Override
    public void onRefresh() {
        loadCourseShowData();
    }
}
