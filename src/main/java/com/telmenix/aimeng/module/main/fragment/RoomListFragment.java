/*
 * Shows the user's courses in a pull-to-refresh list loaded from HomeDataRepository. onCreateView
 * binds the views, installs the refresh listener and registers for EventBus messages. When the
 * fragment becomes visible, onFragmentShown starts an automatic refresh, and its listener runs
 * loadCourses. Results pass through showCourses, which builds the adapter on its first call and
 * replaces its data afterwards; a failed load and the eventCode4040 message both show an empty
 * list. Tapping an item opens CourseActivity with the course title and id.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.bean.HomeMyCourseBean;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.main.adapter.HomeMyCourseAdapter;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.aimeng.utils.ClickUtils;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.library.base.ResultCallback;

import app.net.HomeDataRepository;

import java.util.ArrayList;
import java.util.List;

import setup.EventBusUtils;

import log.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.ParseException;

public class RoomListFragment extends BaseFragment {

    @BindView(R.id.id_course_list_refreshLayout)
    public SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.id_course_recycle)
    public RecyclerView mCourseRecycleView;

    /**
     * Created by the first showCourses call with a non-null list, including an empty one; whether
     * it is null decides between building and updating the list view.
     */
    public HomeMyCourseAdapter mCourseAdapter = null;

    private void loadCourses() {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onFailure(Object obj) {
                if (obj instanceof ParseException){
                    ToastUtils.showShort(((ParseException) obj).getMessage());
                }

                // A parse error or other onFailure result shows an empty list instead of the old
                // courses.
                showEmptyCourses();

                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object obj) {
                // The course data arrives through onSuccess in this callback. A null course_items
                // leaves the current list unchanged, because showCourses returns early.
                HomeMyCourseBean bean = (HomeMyCourseBean) obj;
                showCourses(bean.getCourse_items());
                mPullRefreshLayout.finishRefresh();
            }
        };
        HomeDataRepository.loadMyCourses(resultCallback);
    }

    /**
     * Called by the refresh listener; it only delegates to loadCourses.
     */
    private void refreshCourses() {
        loadCourses();
    }

    private void initRefresh() {
        // Must run after ButterKnife.bind, because it needs mPullRefreshLayout; each pull calls
        // refreshCourses.
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, false, refreshLayout -> refreshCourses());
    }

    /**
     * Passes a new empty list instead of null, because showCourses returns early on null and would
     * keep the old courses.
     */
    private void showEmptyCourses() {
        showCourses(new ArrayList<>());
    }

    public void onFragmentShown() {
        Logger.log("showFragment", this + "===showFragment====>");
        // Starts the refresh animation, which calls the listener set in initRefresh, so loading
        // goes through the same path as a manual pull.
        mPullRefreshLayout.autoRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("Room", "onCreateView======================>");
        View view = View.inflate(getContext(), R.layout.fragment_room_list, null);
        ButterKnife.bind(this, view);
        initRefresh();
        EventBusUtils.registerIfNeeded(this);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Logger.log("Room", "onHiddenChanged======================>" + isHidden);
    }

    /**
     * Delivered on the main thread; only eventCode4040 is handled, and it empties the list, while
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        switch (message.what) {
            case AppConstants.eventCode4040: {
                showEmptyCourses();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("Room", "onResume======================>");

    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("Room", this + "isVisibleToUser======================>" + isVisibleToUser);
        if (isVisibleToUser) {
            // Each switch to visible refreshes through onFragmentShown.
            onFragmentShown();
        }
    }

    /**
     * Null input leaves the list unchanged; an empty list is passed on, so the adapter shows no
     * items.
     */
    private synchronized void showCourses(List<HomeMyCourseBean.CourseItemsBean> list) {
        if (list == null) {
            return;
        }
        Logger.log("RoomListFragment", "refreshMyCourseView===>obj.getCourse_items().size()==>" + list.size());
        if (mCourseAdapter == null) {
            Logger.log("RoomListFragment", "refreshMyCourseView===>courseAdapter == null==>");
            mCourseAdapter = new HomeMyCourseAdapter(getActivity(), list);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mCourseRecycleView.setLayoutManager(manager);
            mCourseRecycleView.setAdapter(mCourseAdapter);
            // The lambda captures the list given on the first call and reads the title and id from
            // it by position.
            mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getActivity(), CourseActivity.class);
                intent.putExtra("courseTitle", list.get(position).getCourse_title());
                intent.putExtra("courseId", list.get(position).getCourse_id());
                ActivityJumper.startActivity(intent);
            });
        } else {
            Logger.log("RoomListFragment", "refreshMyCourseView===>courseAdapter != null==>");
            mCourseAdapter.replaceData(list);
        }
    }
}
