/*
 * Shows the replay list of head-master live lessons. Every onResume and every pull-to-refresh
 * calls reload, which asks HomeDataRepository for the list. A non-empty result replaces the
 * contents of lessons, has its live flag turned off, and goes to setupAdapter. The first such
 * result creates the adapter and its row click handler, and later results replace the adapter's
 * data. Both callback paths end the refresh animation.
 */
package com.telmenix.aimeng.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;
import com.telmenix.aimeng.module.main.adapter.HeadMasterCourseAdapter;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.library.base.ResultCallback;

import app.net.HomeDataRepository;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

public class RoomHeaderMasterLookBackListActivity extends BaseActivity {

    @BindView(R.id.id_hm_lookback_list_refreshLayout)
    SmartRefreshLayout mPullRefreshLayout;

    @BindView(R.id.id_hm_live_lookback_list_recycle)
    RecyclerView mCourseHeadMasterRecycleView;

    @BindView(R.id.id_toolbar_title)
    TextView mTitleView;

    /**
     * The adapter is built on this list, and onSuccess clears and refills it in place, so the
     * object itself stays the same.
     */
    private List<HeadMasterLiveBean> lessons = new ArrayList<>();

    /**
     * Stays null until the first non-empty load; setupAdapter uses this to tell first setup from a
     * refresh.
     */
    public HeadMasterCourseAdapter adapter = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_room_headmaster_lookback_list);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        Logger.log("initView",this+"===initView====>");

        mTitleView.setText("回放列表");
        // Pulling down triggers reload, the same path onResume takes.
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, false, layout -> reload());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here fetches the list again each time the screen comes back to the front, not
        // only when it is first created.
        reload();
    }

    private synchronized void setupAdapter(List<HeadMasterLiveBean> list) {

        if (adapter == null) {

            adapter = new HeadMasterCourseAdapter(this, list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mCourseHeadMasterRecycleView.setLayoutManager(linearLayoutManager);
            mCourseHeadMasterRecycleView.setAdapter(adapter);
            //recycleview设置点击事件监听
            adapter.setOnItemClickListener((adapter, view, position) -> {

                //直播未开始时只提示
                if (list.get(position).getStatus() == 0) {
                    ToastUtils.showShort("直播还未开始，请稍后再来");
                } else {
                    // Any status other than 0 opens TVActivity with the tapped lesson as the
                    // "videoBean" extra. Here list is the lessons field, so position indexes the
                    // same data the row shows.
                    Intent intent_live = new Intent( this,
                            TVActivity.class);
                    intent_live.putExtra("videoBean", list.get(position));
                    ActivityJumper.startActivity(intent_live);
                }
            });

        } else {
            // Later loads arrive here, and lessons already holds the new items.
            adapter.replaceData(lessons);
        }
    }

    private void reload() {
        loadLookBackList();
    }

    private void loadLookBackList() {

        HomeDataRepository.loadHeadMasterLookBack(new ResultCallback() {


            @Override
            public void onFailure(Object o) {
                // Only parse errors show a message; any other failure just stops the refresh.
                if (o instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) o).getMessage());
                }
                // Finishing the refresh on failure as well stops the pull-down indicator from
                // spinning.
                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object o) {
                // The lesson list arrives through onSuccess. A null or empty list keeps the
                // current items.
                List<HeadMasterLiveBean> tmp = (List<HeadMasterLiveBean>) o;

                if (tmp != null && !tmp.isEmpty()) {

                    //清空数据再加载
                    if (lessons.isEmpty() == false) {
                        lessons.clear();
                    }
                    lessons.addAll(tmp);
                    //item不显示LIVE标志
                    for (HeadMasterLiveBean headMasterLiveBean : lessons) {
                        headMasterLiveBean.setLiveLesson(false);
                    }
                    // On the first non-empty result this creates the adapter; after that it only
                    // swaps in the data.
                    setupAdapter(lessons);
                }
                mPullRefreshLayout.finishRefresh();
            }


        });
    }

    @OnClick({R.id.id_back_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.id_back_img) {
            finish();
        }
    }
}
