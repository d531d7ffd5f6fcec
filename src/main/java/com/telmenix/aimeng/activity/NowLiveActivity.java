/*
 * Shows the lives returned for the current member in a one-column list and handles taps on them. A
 * tap needs a logged-in user, whose phone is then checked against the auth endpoint. When check ==
 * 1, the auth is saved, a live whose STATUS is 1 opens in TVActivity, and the live is either
 * reported as already reserved or reserved through ReserveCallback. ReserveCallback and
 * ReserveUpdater hold this activity and a row position and later read liveList and liveAdapter, so
 * those fields are shared with them.
 */
package com.telmenix.aimeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.RoomNowAdapter;
import com.telmenix.aimeng.bean.AuthBean;
import com.telmenix.aimeng.bean.SearchBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;
import auth.AuthStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NowLiveActivity extends BaseActivity {
    @BindView(R.id.recycler_view_like)
    RecyclerView recyclerViewLike;
    RoomNowAdapter liveAdapter;
    /**
     * Starts as the empty list handed to the adapter and is replaced by the server's list on each
     * status-200 load. Tap positions index this list, so it must match the adapter's rows in
     * order.
     */
    List<SearchBean.DataBean> liveList = new ArrayList<>();
    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;
    private int pageNumber = 1;
    private boolean hasMorePages = false;

    private void loadNowLives() {
        // memberid is the logged-in member's id, "" when no one is logged in.
        String url = "https://manager.example/api/live/getnowlive?memberid=" + encodeParam(LoginUserManager.getInstance().getMemberId());
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String str) {
                Log.i("zhangsan-----now", url + "---" + str);
                SearchBean searchBean = new Gson().fromJson(str, SearchBean.class);
                // A status other than 200 leaves the list and the screen unchanged and shows no
                // message.
                if (searchBean.getStatus() == 200) {
                    liveList = searchBean.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This only hides the no-data text; an empty result leaves its
                            // visibility as it was.
                            if (liveList.size() > 0) {
                                noDataTextView.setVisibility(View.GONE);
                            }
                            liveAdapter.replaceData(liveList);
                            liveAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void onError(String s) {
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), s));
            }
        });
    }


    private void initRecyclerView() {
        liveAdapter = new RoomNowAdapter(liveList, this);
        // A grid with one column lays the items out as a plain vertical list.
        recyclerViewLike.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerViewLike.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否登录
                if (!LoginUserManager.getInstance().isLoggedIn()) {
                    ActivityJumper.startActivity(LoginActivity.class);
                    return;
                }
                // The logged-in username is what gets sent as the phone to the auth check.
                String phone = LoginUserManager.getInstance().getUsername();
                //判断是否有权限观看直播
                checkAuthAndPlay(phone, position, true);


            }
        });

        recyclerViewLike.setHasFixedSize(true);
        recyclerViewLike.setNestedScrollingEnabled(false);
        recyclerViewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滚动到底部
                if (!recyclerView.canScrollVertically(1) && hasMorePages) {
                    pageNumber++;
                    loadNowLives();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_live);
        ButterKnife.bind(this);
        // The adapter must exist before loadNowLives, because its response writes to liveAdapter.
        initRecyclerView();
        initViews();
        loadNowLives();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.record_activity_back_img, R.id.activity_like_top_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_activity_back_img:
                finish();
                break;

            case R.id.activity_like_top_img:
                break;
            default:
                break;
        }
    }


    /**
     * The row position travels with the callback so that an accepted reservation can mark that
     * row.
     */
    private void reserveLive(String liveid, int position) {
        String url = "https://manager.example/api/reserve/add?memberid=" + encodeParam(LoginUserManager.getInstance().getMemberId()) + "&liveid=" + encodeParam(liveid);
        OkHttpUtil.getInstance().requestGet(url, new ReserveCallback(this, url, position));
    }


    public void checkAuthAndPlay(String phone, int position, boolean b) {
        String url = "https://manager.example/api/live/getlistauthbyphone?phone=" + encodeParam(phone);
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String str) {
                Log.i("getlistauthbyphone==", url + "json" + str);
                // An empty body or a null parse result ends here silently, with no toast.
                if (TextUtils.isEmpty(str)) return;
                AuthBean bean = new Gson().fromJson(str, AuthBean.class);
                if (bean == null) return;
                // check == 1 grants access; any other value shows the server's message instead.
                if (bean.getCheck() == 1) {
                    AuthStore.getInstance().saveAuth(phone, bean);

                    // Playing and reserving are separate steps: a live with STATUS "1" opens the
                    // player and then still goes through the reservation branch below.
                    if (liveList.get(position).getSTATUS().equals("1")) {
                        Intent intent = new Intent(NowLiveActivity.this, TVActivity.class);
                        intent.putExtra("flag_hide_download", "true");
                        intent.putExtra("liveid", liveList.get(position).getLIVE_ID());
                        ActivityJumper.startActivity(intent);
                    }

                    // When isreserve is 1, no request is sent and only the 已预约 toast appears.
                    if (liveList.get(position).getIsreserve() == 1) {
                        runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), "已预约"));
                    } else {
                        reserveLive(liveList.get(position).getLIVE_ID(), position);
                    }

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NowLiveActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    });

                }

            }

            @Override
            public void onError(String msx) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NowLiveActivity.this, msx + "1", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
    private void initViews() {
    }

    /**
     * Uses the same UTF-8 query encoding as the other calls here; a null member id or phone is
     * sent as the text null.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
