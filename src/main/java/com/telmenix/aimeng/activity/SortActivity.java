/*
 * Loads the sort list once when the screen opens and shows it in a one-column list. It also
 * listens on the default EventBus for Message events. onCreate creates the adapter before starting
 * the fetch, whose callback replaces the adapter data on the UI thread. It then registers this
 * activity with the bus, and onDestroy unregisters it. A Message whose what equals
 * ManagerUrls.eventCode4002 opens DevelopingActivity; any other code is ignored.
 */
package com.telmenix.aimeng.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.SortAdapter;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.bean.SortBean;
import com.telmenix.aimeng.utils.ActivityJumper;

import app.net.OkHttpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortActivity extends BaseActivity {
    @BindView(R.id.sort_activity_rv)
    RecyclerView sortActivityRv;
    SortAdapter sortAdapter;

    private void initAdapter(){
        // Starts with no data until fetchSorts replaces it.
        sortAdapter = new SortAdapter(null,getApplicationContext());
        sortActivityRv.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        sortActivityRv.setAdapter(sortAdapter);
    }
    private void refreshSorts(){
        fetchSorts();
    }

    /**
     * There is no status check: whatever data parses is shown, replacing the previous list. Errors
     * are ignored, so a failed load leaves the list empty.
     */
    private void fetchSorts(){
        final String url = "https://manager.service.example/api/sort/getsort";
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("devlog-----", url + "---" + json);
                final SortBean bean = new Gson().fromJson(json, SortBean.class);
                final List<SortBean.DataBean> sorts = bean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sortAdapter.replaceData(sorts);
                        sortAdapter.notifyDataSetChanged();//这行是刷新页面;
                    }
                });
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }

    @OnClick(R.id.sort_activity_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        ButterKnife.bind(this);
        initAdapter();
        refreshSorts();
        // Registered after the fetch starts. Events posted before this point are not received, and
        // onDestroy must undo the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * POSTING delivers on whichever thread posted the Message, so openDevelopingPage runs on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message msg) {
        switch (msg.what) {
            case ManagerUrls.eventCode4002:
                openDevelopingPage();
                break;
        }
    }
}
