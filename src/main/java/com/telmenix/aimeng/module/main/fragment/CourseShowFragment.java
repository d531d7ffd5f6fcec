/*
 * Shows a pull-to-refresh vertical list of courses and opens CourseActivity for a tapped course.
 * The view is inflated and bound once in onCreateView. After that, resetItems swaps the list
 * contents, wires pull-to-refresh to the RefreshCallback, and builds or refreshes the adapter,
 * ending any running refresh. The fragment's own items list is the one the adapter and click
 * handler read, so it is refilled in place rather than replaced.
 */
package com.telmenix.aimeng.module.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.bean.HomeCourseShowItemBean;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.main.adapter.HomeCourseTypeItemAdapter;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.aimeng.utils.ActivityJumper;

import callback.RefreshCallback;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

/**
 * 课程中显示内容
 */
@SuppressLint("ValidFragment")
public class CourseShowFragment extends BaseFragment {
    @BindView(R.id.id_course_type_recycle)
    public RecyclerView mRecycleView;
    @BindView(R.id.id_course_show_refreshLayout)
    public SmartRefreshLayout mPullRefreshLayout;

    /**
     * Owned copy of the course data; initData hands this same instance to the adapter.
     */
    private List<HomeCourseShowItemBean> items = new ArrayList<HomeCourseShowItemBean>();
    private HomeCourseTypeItemAdapter adapter = null;
    private View rootView;
    private RefreshCallback listener = null;

    public CourseShowFragment(List<HomeCourseShowItemBean> items, RefreshCallback listener) {
        Logger.log("CourseShowFragment","CourseShowFragment=====>"+this);
        // Copies rather than keeps the caller's list, so later changes to that list do not reach
        // this fragment; null leaves it empty.
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    /**
     * The fragment manager re-creates a saved page through this one. ShowFragment shows the pages
     * it builds on its next load, not these.
     */
    public CourseShowFragment() {
        this(null, null);
    }

    private void initData() {
        Logger.log("CourseShowFragment",this+"===initData====>");
        refreshView(items);
        hideRefresh();
    }

    private void refreshView(List<HomeCourseShowItemBean> items) {
        Logger.log("CourseShowFragment",this+"===refreshView====>"+items.size());
        // The first call builds the adapter over the passed list and hooks up the RecyclerView;
        // mRecycleView must be bound, so this needs onCreateView to have run.
        if (adapter == null) {
            adapter = new HomeCourseTypeItemAdapter(getActivity(), items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), CourseActivity.class);
                    // Reads by position from the list captured at first setup, which is the field
                    // list that resetItems refills.
                    intent.putExtra("courseTitle", items.get(position).getCourse_title());
                    intent.putExtra("courseId", items.get(position).getCourse_id());
                    ActivityJumper.startActivity(intent);
                }
            });
            Logger.log("CourseShowFragment",this+"===setAdapter====>"+items.size());
        } else {
            adapter.replaceData(items);
        }
    }

    public void resetItems(List<HomeCourseShowItemBean> items) {
        Logger.log("CourseShowFragment",this+"===>resetItemBean=====>"+ (items == null ? 0 : items.size()));
        // Clearing and refilling keeps the same list object, so the adapter and the click handler
        // see the new rows.
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<HomeCourseShowItemBean>();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        // Pull-to-refresh is set up again on each reset, before the list is redrawn.
        animateShow();
        initData();
    }

    public void animateShow() {
        Logger.log("CourseShowFragment",this+"===showFragment====>");
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, false, refreshlayout -> notifyCallback());
    }

    private void notifyCallback() {
        // With the no-argument constructor there is no listener, so a pull triggers no reload.
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("CourseShowFragment","onCreateView====>"+this);
        // Cached so that a recreated view for this fragment reuses the same layout and bindings
        // instead of inflating and binding again.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_show_course_info, null);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    /**
     * 隐藏刷新View
     */
    public void hideRefresh() {
        Logger.log("CourseShowFragment","===刷新完成后隐藏刷新View====finishRefresh===>"+mPullRefreshLayout) ;
        // May be called before the view is bound, when the field is still null.
        if(mPullRefreshLayout!=null){
            mPullRefreshLayout.finishRefresh();
        }
    }
}
