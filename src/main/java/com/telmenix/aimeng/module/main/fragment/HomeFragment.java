/*
 * Builds the home tab from two requests: a banner list that fills the top carousel, and a list of
 * category blocks that fills a three-slot recommend area and three grids (zone, newest, more).
 * loadHomeData runs from the pull-to-refresh callback set up in initListeners. The banner reply
 * goes to setupBanner. The content reply goes to handleHomeContent, which picks four
 * HomeContentBean fields by category id and name and then redraws every section. Those four fields
 * are shared state: the refresh methods render them, and onViewClicked and the item listeners read
 * them later to build CategoryActivity and CourseActivity intents. A location event updates the
 * city label.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.activity.DevelopingActivity;
import com.telmenix.aimeng.activity.SearchActivity;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.BannerBean;
import com.telmenix.aimeng.bean.HomeContentBean;
import com.telmenix.aimeng.module.category.CategoryActivity;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.location.LocationActivity;
import com.telmenix.aimeng.module.main.adapter.HomeMoreAdapter;
import com.telmenix.aimeng.module.main.adapter.HomeNewAdapter;
import com.telmenix.aimeng.module.main.adapter.HomeZoneAdapter;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.utils.CommonItemDecoration;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.library.base.ResultCallback;
import com.telmenix.library.event.LocationEvent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.net.HomeDataRepository;

import java.util.List;

import setup.EventBusUtils;
import setup.LocationHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.ParseException;

public class HomeFragment extends BaseFragment {

    /**
     * Both content callbacks in loadHomeData call finishRefresh on this layout, so the
     * pull-to-refresh header is released whether the load succeeds or fails.
     */
    @BindView(R.id.id_home_refreshLayout)
    SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler_view_zone)
    RecyclerView recyclerViewZone;
    @BindView(R.id.recycler_view_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.recycler_view_more)
    RecyclerView recyclerViewMore;

    /**
     * Each adapter stays null until its section first has items. After that it is reused, and
     * later loads only swap its data through replaceData.
     */
    HomeZoneAdapter zoneAdapter;
    HomeNewAdapter newAdapter;
    HomeMoreAdapter moreAdapter;

    /**
     * Shows the city from LocationHelper after a success location event. Tapping it opens
     * LocationActivity.
     */
    @BindView(R.id.id_location_city_name)
    TextView mLocationView;
    /**
     * Top carousel, filled by setupBanner and registered with this fragment's lifecycle in
     * onCreateView.
     */
    @BindView(R.id.id_home_banner)
    Banner mBannerView;
    // starting - Recommend
    @BindView(R.id.id_recommend_left_img_1)
    ImageView mRecommendLeftImageView;
    @BindView(R.id.id_recommend_left_title_1)
    TextView mRecommendLeftTextView;
    @BindView(R.id.id_recommend_right_img_1)
    ImageView mRecommendRightTopImageView;
    @BindView(R.id.id_recommend_right_title_1)
    TextView mRecommendRightTopTextView;
    @BindView(R.id.id_recommend_right_img_2)
    ImageView mRecommendRightBottomImageView;
    @BindView(R.id.id_recommend_right_title_2)
    TextView mRecommendRightBottomTextView;
    // end - Recommend

    @BindView(R.id.home_fragment_recommends_title)
    RelativeLayout mRecommendRelative;
    /**
     * Section header rows. Each refresh method hides its header together with its grid when that
     * section's list is null or empty, and shows both otherwise.
     */
    @BindView(R.id.home_fragment_zone_title)
    RelativeLayout mZoneRelative;
    @BindView(R.id.home_fragment_new_more_title)
    RelativeLayout mNewsRelative;
    @BindView(R.id.home_fragment_more_title)
    RelativeLayout mMoreRelative;
    View rootView;
    /**
     * The four blocks start as empty beans rather than null, so the More buttons and the refresh
     * methods can read them before the first load arrives. handleHomeContent later replaces them
     * with beans from the server list.
     */
    HomeContentBean recommendContent = new HomeContentBean();
    HomeContentBean newContent = new HomeContentBean();// 最新
    HomeContentBean zoneContent = new HomeContentBean();// 专区
    HomeContentBean moreContent = new HomeContentBean();// 更多

    /**
     * EventBus registration here is paired with unregistering in onDestroyView, so the location
     * subscriber lives exactly as long as the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout's root layout params are not resolved against any
        // container.
        rootView = View.inflate(getContext(), R.layout.fragment_home, null);
        // Binding must come before initListeners, or mLocationView and mPullRefreshLayout would
        // still be null when listeners are attached.
        ButterKnife.bind(this, rootView);
        // The Banner then follows this fragment's lifecycle events by itself.
        mBannerView.addBannerLifecycleObserver(this);
        EventBusUtils.registerIfNeeded(this);
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregisterIfNeeded(this);
    }

    /**
     * Delivered on the main thread, so the TextView is updated directly. Any other event key is
     * ignored, and the null check covers an event arriving after the views were unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        if ("EVENT_LOCATION_SUCCESS".equals(event.getEventKey())) {
            if (mLocationView != null) {
                mLocationView.setText(LocationHelper.getInstance().getCity());
            }
        }
    }

    private void initListeners() {
        if (mLocationView != null) {
            mLocationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityJumper.startActivity(LocationActivity.class);
                }
            });
        }
        // The refresh callback ignores its layout argument and reloads both the banners and the
        // content.
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, refreshLayout -> loadHomeData());
    }

    /**
     * Renders the "more" section as a single-column list. The first non-empty call builds the
     * adapter, layout manager, spacing and click handler. Later calls only replace data, so
     * spacing decorations are not stacked again on every refresh. Null or empty content hides the
     * header and list and leaves the adapter as it was.
     */
    private void refreshMoreList() {
        if (moreContent.getContent() == null || moreContent.getContent().isEmpty()) {
            mMoreRelative.setVisibility(View.GONE);
            recyclerViewMore.setVisibility(View.GONE);
            return;
        }

        mMoreRelative.setVisibility(View.VISIBLE);
        recyclerViewMore.setVisibility(View.VISIBLE);
        if (moreAdapter == null) {
            // 展示更多 单列
            moreAdapter = new HomeMoreAdapter(getActivity(), moreContent.getContent());
            // A GridLayoutManager with a span count of 1 lays the items out as a plain vertical
            // list.
            recyclerViewMore.setLayoutManager(new GridLayoutManager(getContext(),
                    1,
                    RecyclerView.VERTICAL,
                    false));

            recyclerViewMore.addItemDecoration(new CommonItemDecoration(5, 5));
            recyclerViewMore.setAdapter(moreAdapter);
            // The handler reads moreContent when the tap happens. After a reload replaces that
            // bean, the position indexes the new bean's list.
            moreAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 跳转课程详情
                openCourse(moreContent.getContent().get(position));
            });

            // setNestedScrollingEnabled(false) keeps this list out of nested scrolling with its
            // parent.
            recyclerViewMore.setHasFixedSize(true);
            recyclerViewMore.setNestedScrollingEnabled(false);
        } else {
            // The adapter was built on the old bean's list, so replaceData is how a reload's items
            // reach the screen.
            moreAdapter.replaceData(moreContent.getContent());
        }
    }

    /**
     * Same build-once, replace-later pattern as refreshMoreList, but with a two-column grid. For
     * example, five items fill rows of 2, 2 and 1.
     */
    private void refreshNewList() {
        if (newContent.getContent() == null || newContent.getContent().isEmpty()) {
            mNewsRelative.setVisibility(View.GONE);
            recyclerViewNew.setVisibility(View.GONE);
            return;
        }

        mNewsRelative.setVisibility(View.VISIBLE);
        recyclerViewNew.setVisibility(View.VISIBLE);
        if (newAdapter == null) {
            // 最新 双列表展示
            newAdapter = new HomeNewAdapter(getActivity(), newContent.getContent());
            recyclerViewNew.setLayoutManager(new GridLayoutManager(getContext(),
                    2,
                    RecyclerView.VERTICAL,
                    false));

            recyclerViewNew.addItemDecoration(new CommonItemDecoration(20, 20));
            recyclerViewNew.setAdapter(newAdapter);
            newAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // 跳转课程详情
                    openCourse(newContent.getContent().get(position));
                }
            });

            recyclerViewNew.setHasFixedSize(true);
            recyclerViewNew.setNestedScrollingEnabled(false);
        } else {
            newAdapter.replaceData(newContent.getContent());
        }
    }

    /**
     * Fills up to three fixed slots by index: item 0 goes to the left image and title, item 1 to
     * the right-top pair, and item 2 to the right-bottom pair. Items past index 2 are ignored.
     * With only two items, the right-bottom slot keeps its previous image, title and click target.
     * Empty content hides only the header row, not the slots.
     */
    private void refreshRecommends() {
        if (recommendContent.getContent() == null || recommendContent.getContent().isEmpty()) {
            mRecommendRelative.setVisibility(View.GONE);
            return;
        }

        mRecommendRelative.setVisibility(View.VISIBLE);
        for (int i = 0; i < recommendContent.getContent().size(); i++) {
            // Each slot's click listener captures this item, so a tap opens the course assigned to
            // that slot in the latest pass.
            HomeContentBean.ContentBean item = recommendContent.getContent().get(i);
            if (i == 0) {
                // 推荐 左侧大图
                if (mRecommendLeftImageView != null) {
                    GlideUtils.with(getActivity())
                            .load(item.getCatagory_imgurl())
                            .into(mRecommendLeftImageView);
                    mRecommendLeftImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCourse(item);
                        }
                    });
                }
                if (mRecommendLeftTextView != null) {
                    mRecommendLeftTextView.setText(item.getCourse_title());
                }
            } else if (i == 1) {
                // 推荐 右侧-TOP 大图
                if (mRecommendRightTopImageView != null) {
                    GlideUtils.with(getActivity())
                            .load(item.getCatagory_imgurl())
                            .into(mRecommendRightTopImageView);
                    mRecommendRightTopImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCourse(item);
                        }
                    });
                }
                if (mRecommendRightTopTextView != null) {
                    mRecommendRightTopTextView.setText(item.getCourse_title());
                }
            } else if (i == 2) {
                // 推荐 右侧-Bottom 大图
                if (mRecommendRightBottomImageView != null) {
                    GlideUtils.with(getActivity())
                            .load(item.getCatagory_imgurl())
                            .into(mRecommendRightBottomImageView);
                    mRecommendRightBottomImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCourse(item);
                        }
                    });
                }
                if (mRecommendRightBottomTextView != null) {
                    mRecommendRightBottomTextView.setText(item.getCourse_title());
                }
            }
        }
    }

    /**
     * Same pattern again, with a three-column grid. For example, seven zone items form rows of 3,
     * 3 and 1.
     */
    private void refreshZoneList() {
        if (zoneContent.getContent() == null || zoneContent.getContent().isEmpty()) {
            mZoneRelative.setVisibility(View.GONE);
            recyclerViewZone.setVisibility(View.GONE);
            return;
        }

        mZoneRelative.setVisibility(View.VISIBLE);
        recyclerViewZone.setVisibility(View.VISIBLE);
        if (zoneAdapter == null) {
            // 专区 三列表展示
            zoneAdapter = new HomeZoneAdapter(getActivity(), zoneContent.getContent());
            recyclerViewZone.setLayoutManager(new GridLayoutManager(getContext(),
                    3,
                    RecyclerView.VERTICAL,
                    false));

            recyclerViewZone.addItemDecoration(new CommonItemDecoration(20, 10));
            recyclerViewZone.setAdapter(zoneAdapter);
            zoneAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // 跳转课程详情
                    openCourse(zoneContent.getContent().get(position));
                }
            });

            recyclerViewZone.setHasFixedSize(true);
            recyclerViewZone.setNestedScrollingEnabled(false);
        } else {
            zoneAdapter.replaceData(zoneContent.getContent());
        }
    }

    private void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }

    /**
     * Single handler for the seven ids wired in HomeFragment_ViewBinding. The four More buttons
     * open CategoryActivity with the matching section bean's id and name as "categoryId" and
     * "categoryName". Before the first successful load, those values come from the empty default
     * beans. Two ids open DevelopingActivity, and the search row opens SearchActivity.
     */
    @OnClick({R.id.home_fragment_more_recommends, R.id.home_fragment_more_4,
            R.id.home_fragment_zone_more, R.id.home_fragment_new_more, R.id.home_fragment_top_title_1,
            R.id.home_fragment_tuijian_1, R.id.home_fragment_search_top_rl})
    public void onViewClicked(View view) {
        // This check sits on top of the binding's debouncing listener. A tap that
        // ClickUtils.isFastClick flags does nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.home_fragment_more_recommends:// 推荐-更多
            {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("categoryId", recommendContent.getCatagory_id());
                intent.putExtra("categoryName", recommendContent.getCatagory());
                ActivityJumper.startActivity(intent);
            }
            break;
            case R.id.home_fragment_zone_more:// 专区-更多
            {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("categoryId", zoneContent.getCatagory_id());
                intent.putExtra("categoryName", zoneContent.getCatagory());
                ActivityJumper.startActivity(intent);
            }
            break;
            case R.id.home_fragment_new_more:// 最新-更多
            {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("categoryId", newContent.getCatagory_id());
                intent.putExtra("categoryName", newContent.getCatagory());
                ActivityJumper.startActivity(intent);
            }
            break;
            case R.id.home_fragment_more_4:// 更多-更多
            {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("categoryId", moreContent.getCatagory_id());
                intent.putExtra("categoryName", moreContent.getCatagory());
                ActivityJumper.startActivity(intent);
            }
            break;
            case R.id.home_fragment_top_title_1:
                openDevelopingPage();
                break;
            case R.id.home_fragment_tuijian_1:
                openDevelopingPage();
                break;
            case R.id.home_fragment_search_top_rl:
                ActivityJumper.startActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * Starts two independent requests whose replies may arrive in either order, since each updates
     * a different part of the screen. Only the content request hides the host's loading indicator
     * and ends the refresh. Both of its callbacks assume the host activity is a BaseActivity.
     */
    private void loadHomeData() {
        HomeDataRepository.loadBanners(new ResultCallback() {
            @Override
            public void onSuccess(Object extra) {
                // The banner list arrives as the extra of onSuccess. The cast is unchecked, so any
                // other type throws ClassCastException here.
                List<BannerBean> bannerBeans= (List<BannerBean>) extra;
                setupBanner(bannerBeans);
            }

            @Override
            public void onFailure(Object extra) {

            }
        });

        HomeDataRepository.loadHomeContent(new ResultCallback() {
            @Override
            public void onFailure(Object extra) {
                ((BaseActivity)getActivity()).hideLoading();
                // In onFailure, a ParseException extra only produces a toast, and the sections
                // stay unchanged.
                if (extra instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) extra).getMessage());
                }
                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object extra) {
                ((BaseActivity)getActivity()).hideLoading();
                List<HomeContentBean>  contentBeans= (List<HomeContentBean> ) extra;
                // Sections are redrawn before finishRefresh collapses the header.
                handleHomeContent(contentBeans);
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Returns early if the Banner is no longer bound. Each call installs a new adapter on the
     * given list. The click listener reads from that same list by position, so a tap on page 2
     * opens the course id of list.get(2) under "courseId".
     */
    private void setupBanner(List<BannerBean> list) {
        if (mBannerView == null) {
            return;
        }
        mBannerView.setAdapter(new BannerImageAdapter<BannerBean>(list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position,
                                           int size) {
                        GlideUtils.with(holder.itemView)
                                .load(data.getRotation_imgurl())
                                .into(holder.imageView);
                    }
                }).setBannerRound(30)
                .setOnBannerListener((data, position) -> {
                    Intent intent = new Intent(getActivity(), CourseActivity.class);
                    intent.putExtra("courseId", list.get(position).getCourse_id());
                    ActivityJumper.startActivity(intent);
                })
                .setIndicator(new CircleIndicator(getActivity()));
    }

    /**
     * Picks each section by matching both id and name, ignoring case: "1" with 推荐, "2" with 专区,
     * "3" with 最新, "4" with 更多. A bean matching none of these is skipped, and if two beans match
     * the same pair, the later one wins. Sections absent from the list keep their previous bean. A
     * null or empty list returns before any redraw, so the screen keeps its last content.
     */
    private void handleHomeContent(List<HomeContentBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HomeContentBean bean = list.get(i);
            if ("1".equalsIgnoreCase(bean.getCatagory_id()) && "推荐".equalsIgnoreCase(bean.getCatagory())) {
                recommendContent = bean;
            } else if ("2".equalsIgnoreCase(bean.getCatagory_id())  && "专区".equalsIgnoreCase(bean.getCatagory())) {
                zoneContent = bean;
            } else if ("3".equalsIgnoreCase(bean.getCatagory_id()) && "最新".equalsIgnoreCase(bean.getCatagory())) {
                newContent = bean;
            } else if ("4".equalsIgnoreCase(bean.getCatagory_id()) && "更多".equalsIgnoreCase(bean.getCatagory())) {
                moreContent = bean;
            }
        }
        // All four redraws run after the loop, so every section reflects the final picks,
        // including sections this response did not change.
        refreshRecommends();
        refreshZoneList();
        refreshNewList();
        refreshMoreList();
    }

    /**
     * Shared by the grid item listeners and the recommend slots. Only the course id travels, under
     * the same "courseId" key that setupBanner uses.
     */
    public void openCourse(HomeContentBean.ContentBean bean) {
        Intent intent = new Intent(getActivity(), CourseActivity.class);
        intent.putExtra("courseId", bean.getCourse_id());
        ActivityJumper.startActivity(intent);
    }
}
