/*
 * Shows a live-course header and a short lookback list for the headmaster room, both fetched
 * through HomeDataRepository. A visibility hint of true, or a pull-to-refresh once onFragmentShown
 * has installed the listener, runs reloadData, which requests the live list. The live success path
 * starts the lookback request and then fills the header from the first live entry, or hides it.
 * The lookback success path keeps at most two entries in mLiveCourses and hands them to
 * setupLookbackAdapter, which builds the adapter once and only swaps its data afterwards. The
 * refresh spinner stops in the lookback callbacks, or in the live failure callback when no
 * lookback request follows. Taps open TVActivity with the chosen course under the "videoBean"
 * extra.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;
import com.telmenix.aimeng.module.main.RoomHeaderMasterLookBackListActivity;
import com.telmenix.aimeng.module.main.adapter.HeadMasterCourseAdapter;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.library.base.ResultCallback;

import app.net.HomeDataRepository;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class RoomHeaderMasterFragment extends BaseFragment {

    @BindView(R.id.id_hm_live_icon)
    ImageView mLiveIconImageView;//: 直播图标
    @BindView(R.id.id_hm_live_img)
    ImageView mLiveCourseImageView;//: 直播课背景图
    @BindView(R.id.id_hm_live_lookback_icon)
    ImageView mLiveLookbackIconImageView;//: 直播回看图标
    @BindView(R.id.id_hm_live_title)
    TextView mLiveTitleView;//: 直播
    @BindView(R.id.id_hm_live_course_title)
    TextView mLiveCourseTitleView;//: 直播课标题
    @BindView(R.id.id_hm_live_lookback_title)
    TextView mLiveLookbackTitleView;//: 直播回看
    @BindView(R.id.id_hm_live_lookback_more)
    TextView mLiveLookbackMoreTitleView;//: 更多
    @BindView(R.id.id_hm_live_course_start_time)
    TextView mLiveCourseStartTimeView;//: 开始时间
    @BindView(R.id.id_hm_live_course_state)
    TextView mLiveCourseStateView;//: 直播状态
    @BindView(R.id.id_hm_live_refreshLayout)
    public SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.id_hm_live_lookback_recycle)
    public RecyclerView mCourseHeadMasterRecycleView;

    /**
     * Holds the trimmed lookback courses; this same list object is what setupLookbackAdapter
     * receives, so the adapter's click listener reads from it after each clear and refill.
     */
    private List<HeadMasterLiveBean> mLiveCourses = new ArrayList<>();
    /**
     * Null until the first non-empty live result, then the first live entry; an empty result hides
     * the header but leaves the previous value here, and the click handlers pass whatever it holds
     * to TVActivity.
     */
    private HeadMasterLiveBean mLiveCourse = null;
    /**
     * Created on the first non-empty lookback result; whether it is null decides if
     * setupLookbackAdapter builds the list view or only swaps its data.
     */
    public HeadMasterCourseAdapter mCourseAdapter = null;


    /**
     * Shared entry point for the visibility hint and the pull-to-refresh listener; only the live
     * request starts here, because the lookback request is chained from its success path.
     */
    private void reloadData() {
        loadLiveCourse();
    }

    /**
     * Needs mLiveCourse to be set. Makes visible again the same six views that an empty live
     * result hides, so a later non-empty result restores the header.
     */
    private synchronized void refreshLiveHeader() {
        mLiveCourseImageView.setVisibility(View.VISIBLE);
        mLiveCourseStartTimeView.setVisibility(View.VISIBLE);
        mLiveIconImageView.setVisibility(View.VISIBLE);
        mLiveTitleView.setVisibility(View.VISIBLE);
        mLiveCourseTitleView.setVisibility(View.VISIBLE);
        mLiveCourseStateView.setVisibility(View.VISIBLE);
        // The target width is ScreenUtils.getScreenWidth() minus a 32dp margin converted to pixels. At density 3 the
        // margin is 96px, so a value of 1080 becomes 984.
        CommonUtils.loadImage(getActivity(), mLiveCourseImageView, ScreenUtils.getScreenWidth() - CommonUtils.dp2px(getActivity(), 32.0F), mLiveCourse.getLive_pop_imgurl());

        mLiveCourseTitleView.setText(mLiveCourse.getLivecourse_title());
        mLiveCourseStartTimeView.setText(mLiveCourse.getLive_starttime());

        // The state background is chosen by isLiveStatusLesson: the f0b261 shape when true, the
        // d0d0d0 shape otherwise. Glide delivers the drawable to a SimpleTarget, so the background
        // is applied when the resource is ready, not within this call.
        GlideUtils.with(getActivity()).load(mLiveCourse.isLiveStatusLesson() ? R.drawable.shape_item_orange_fill_f0b261_5dp : R.drawable.shape_item_orange_fill_d0d0d0_5dp).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                mLiveCourseStateView.setBackgroundDrawable(drawable);
            }
        });
        // The label follows the same flag as the background: "直播中" (live now) when true, "未开播"
        // (not started) otherwise.
        mLiveCourseStateView.setText(mLiveCourse.isLiveStatusLesson() ? "直播中" : "未开播");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("Room", "onCreateView======================>");
        View view = View.inflate(getContext(), R.layout.fragment_room_headmaster, null);
        // Binding has to happen before any load callback runs, because every load path writes to
        // the bound view fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Logger.log("Room", "onHiddenChanged======================>" + isHidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("Room", "onResume======================>");
    }

    @OnClick({R.id.id_hm_live_course_title,
            R.id.id_hm_live_lookback_more,
            R.id.id_hm_live_course_start_time,
            R.id.id_hm_live_course_state,
            R.id.id_hm_live_img})
    public void onViewClicked(View view) {
        // Title, start time, state and the cover image all open TVActivity with mLiveCourse; the
        // "more" label opens the full lookback list instead.
        switch (view.getId()) {
            case R.id.id_hm_live_course_title:
            case R.id.id_hm_live_course_start_time:
            case R.id.id_hm_live_course_state: {
                Intent intent = new Intent(getActivity(), TVActivity.class);
                intent.putExtra("videoBean", mLiveCourse);
                ActivityJumper.startActivity(intent);
                break;
            }
            case R.id.id_hm_live_lookback_more: {
                ActivityJumper.startActivity(new Intent(getActivity(), RoomHeaderMasterLookBackListActivity.class));
                break;
            }
            case R.id.id_hm_live_img: {
                Intent intent = new Intent(getActivity(), TVActivity.class);
                intent.putExtra("videoBean", mLiveCourse);
                ActivityJumper.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("Room", this + "isVisibleToUser======================>" + isVisibleToUser);
        // Each switch to visible reloads, so returning to this page fetches the live and lookback
        // data again.
        if (isVisibleToUser) {
            reloadData();
        }
    }

    /**
     * In this callback the course list arrives through onSuccess, while onFailure only shows a
     * ParseException message and ends the refresh. The lookback request is started from the list
     * path, so it always follows a live result.
     */
    private void loadLiveCourse() {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onFailure(Object obj) {
                if (obj instanceof ParseException){
                    ToastUtils.showShort(((ParseException) obj).getMessage());
                }
                // After a live failure no lookback request is made, so the spinner has to be
                // stopped here.
                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object obj) {
                // Started before the live list is inspected, so the lookback section loads even
                // when the live list is null or empty.
                loadLookbackList();

                // the first entry is the current live course
                List<HeadMasterLiveBean> list = (List<HeadMasterLiveBean>) obj;
                if (list != null && !list.isEmpty()) {
                    mLiveCourse = list.get(0);
                    // Marks the header course as live; the lookback entries get false in
                    // loadLookbackList.
                    mLiveCourse.setLiveLesson(true);
                    refreshLiveHeader();
                } else {
                    // A null or empty live result hides the six header views; the lookback section
                    // is not touched.
                    mLiveCourseStartTimeView.setVisibility(View.GONE);
                    mLiveIconImageView.setVisibility(View.GONE);
                    mLiveTitleView.setVisibility(View.GONE);
                    mLiveCourseStateView.setVisibility(View.GONE);
                    mLiveCourseImageView.setVisibility(View.GONE);
                    mLiveCourseTitleView.setVisibility(View.GONE);
                }
            }
        };
        HomeDataRepository.loadHeadMasterLive(resultCallback);
    }

    private void loadLookbackList() {
        HomeDataRepository.loadHeadMasterLookBack(new ResultCallback() {
            @Override
            public void onFailure(Object obj) {
                if (obj instanceof ParseException){
                    ToastUtils.showShort(((ParseException) obj).getMessage());
                }
                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object obj) {
                List<HeadMasterLiveBean> list = (List<HeadMasterLiveBean>) obj;
                // A null or empty lookback result keeps the previous entries and adapter content,
                // but the refresh still finishes below.
                if (list != null && !list.isEmpty()) {
                    // Clearing first stops repeated refreshes from piling entries into the shared
                    // list.
                    if (!mLiveCourses.isEmpty()) {
                        mLiveCourses.clear();
                    }
                    // show at most two lookback courses
                    if (list.size() > 2) {
                        // subList(0, 2) covers indices 0 and 1, so a five-entry result keeps its
                        // first two; with one or two entries the else branch copies them all.
                        mLiveCourses.addAll(list.subList(0, 2));
                    } else {
                        mLiveCourses.addAll(list);
                    }
                    for (HeadMasterLiveBean bean : mLiveCourses) {
                        // Marks each kept entry as not live, the opposite of the flag the header
                        // course gets in loadLiveCourse.
                        bean.setLiveLesson(false);
                    }
                    setupLookbackAdapter(mLiveCourses);
                }
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Only installs the pull-to-refresh listener and loads nothing itself; each pull then runs
     * reloadData.
     */
    public void onFragmentShown() {
        Logger.log("showFragment", this + "===showFragment====>");
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, refreshLayout -> reloadData());
    }

    /**
     * The first call builds the vertical list, wires item clicks and reveals the lookback icon,
     * title and "more" label, which stay visible afterwards; later calls pass mLiveCourses to
     * replaceData.
     */
    private synchronized void setupLookbackAdapter(List<HeadMasterLiveBean> list) {
        if (mCourseAdapter == null) {
            mCourseAdapter = new HeadMasterCourseAdapter(getActivity(), list);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mCourseHeadMasterRecycleView.setLayoutManager(manager);
            mCourseHeadMasterRecycleView.setAdapter(mCourseAdapter);
            mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                // An entry with status 0 only shows a toast saying the live has not started yet,
                // and no screen opens.
                if(list.get(position).getStatus() == 0) {
                    ToastUtils.showShort("直播还未开始，请稍后再来");
                    return;
                }
                Intent intent = new Intent(getActivity(), TVActivity.class);
                intent.putExtra("videoBean", list.get(position));
                ActivityJumper.startActivity(intent);
            });
            mLiveLookbackIconImageView.setVisibility(View.VISIBLE);
            mLiveLookbackTitleView.setVisibility(View.VISIBLE);
            mLiveLookbackMoreTitleView.setVisibility(View.VISIBLE);
        } else {

            mCourseAdapter.replaceData(mLiveCourses);
        }
    }
}
