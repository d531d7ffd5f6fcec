/*
 * Shows the member's favorites: onCreate sets up the list, registers with the event bus and issues
 * one GET for the first page of ten items, whose reply is parsed with Gson and applied on the UI
 * thread. Tapping a row opens TVActivity with that row's live id, and an event with code
 * eventCode4040 empties the list. onDestroy unregisters before the base teardown so the bus drops
 * its reference to the activity.
 */
package com.telmenix.aimeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.LikeAdapter;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.bean.LikeBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;

import org.greenrobot.eventbus.Subscribe;

import app.net.OkHttpUtil;
import setup.EventBusUtils;

/**
 * 我的收藏：与观看记录相同，点击打开播放页
 */
public class LikeActivity extends BaseActivity {
    private RecyclerView recyclerViewLike;
    private TextView noDataTextView;
    private LikeAdapter likeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the list, the empty-state text and the back button looked up
        // below, or those lookups return null.
        setContentView(R.layout.activity_now_live);
        recyclerViewLike = findViewById(R.id.recycler_view_like);
        noDataTextView = findViewById(R.id.no_data_text_view);
        findViewById(R.id.record_activity_back_img).setOnClickListener(v -> finish());
        // Starts with no data; loadLikes fills it when the reply arrives.
        likeAdapter = new LikeAdapter(null, getApplicationContext());
        recyclerViewLike.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(LikeActivity.this, TVActivity.class);
            // Reads the row from the adapter's current data, so the position refers to whatever
            // list setList last applied.
            intent.putExtra("liveid", likeAdapter.getData().get(position).getLIVE_ID());
            ActivityJumper.startActivity(intent);
        });
        EventBusUtils.registerIfNeeded(this);
        loadLikes();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregisterIfNeeded(this);
        super.onDestroy();
    }

    private void loadLikes() {
        // Page and count are fixed, so only the first ten favorites are requested; the member id
        // comes from LoginUserManager at call time.
        final String url = ManagerUrls.favoriteListUrl + "?memberid=" + LoginUserManager.getInstance().getMemberId() + "&count=10&page=1";
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("devlog-----", url + "json" + json);
                final LikeBean bean = new Gson().fromJson(json, LikeBean.class);
                // Only a status of 200 with non-null data updates the screen; any other reply
                // leaves the list and the empty-state text unchanged.
                if (bean != null && bean.getStatus() == 200 && bean.getData() != null) {
                    runOnUiThread(() -> {
                        likeAdapter.setList(bean.getData());
                        // The empty-state text shows only when the server returns an empty list.
                        noDataTextView.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    });
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 退出登录（4040）后收藏清空
     */
    @Subscribe
    public void onReceive(Message message) {
        // @Subscribe without a thread mode runs on the posting thread, so the adapter change below
        // is posted to the UI thread.
        if (message.what == AppConstants.eventCode4040) {
            runOnUiThread(() -> likeAdapter.setList(null));
        }
    }
}
