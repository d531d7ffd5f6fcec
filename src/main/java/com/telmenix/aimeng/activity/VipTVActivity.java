/*
 * Shows a theme in two tabs: a web detail page, and a list of entries fetched from the server.
 * Both are keyed by the themeid extra. onCreate binds the views and calls initList, which creates
 * the adapter over dataList, loads the topimg extra into the header image, and then starts both
 * the web load and the list request. The request callback puts the response list into the adapter
 * on the UI thread and records in dataEmpty whether it was empty; the course tab reads that flag
 * to decide whether to show the no-data text. Tapping an entry opens TVActivity with that entry's
 * LIVE_ID.
 */
package com.telmenix.aimeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.utils.ToastUtils2;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.adapter.VipTVAdapter;
import com.telmenix.aimeng.bean.SearchBean;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;

import app.net.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * vip 课程列表
 */
public class VipTVActivity extends BaseActivity {

    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;
    @BindView(R.id.vip_tv_detail_left)
    TextView vipTvDetailLeft;
    @BindView(R.id.vip_tv_course_right)
    TextView vipTvCourseRight;
    @BindView(R.id.vip_tv_webview)
    WebView webView;
    @BindView(R.id.vip_tv_buy_share)
    ImageView vipTvBuyShare;

    VipTVAdapter adapter;
    /**
     * Starts empty and is the list the adapter is created with; a successful reply reassigns it to
     * the server's list, which is then passed to replaceData.
     */
    List<SearchBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays true until a non-empty reply arrives; while it is true, the course tab shows the
     * no-data text.
     */
    private boolean dataEmpty = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_vip_tv);
        ButterKnife.bind(this);
        initList();
    }

    private void loadVipTvList(String themeId) {
        // Requests page 1 with count 10; no later page is ever requested.
        final String url = "https://manager.app.example/amtalk/live/getlivebytheme?page=1&count=10&memberid=" + LoginUserManager.getInstance().getMemberId() + "&themeid=" + themeId;
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onError(String error) {
                // Like every view change in this callback, the error toast is posted to the UI
                // thread.
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), error));
            }

            @Override
            public void onSuccess(String res) {
                Log.i("devlog-----", url + "===" + res);
                final SearchBean bean = new Gson().fromJson(res, SearchBean.class);
                // On any other status, dataList keeps its earlier contents and the server's
                // message is shown.
                if (bean.getStatus() == 200) {
                    // dataList is replaced by the response list. On a non-200 status it keeps its
                    // earlier contents and the server's message is shown.
                    dataList = bean.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The no-data text is hidden here only for a non-empty list. For an
                            // empty list its visibility is left as it is, and the course tab shows
                            // it later through dataEmpty.
                            if (bean.getData().size() > 0) {
                                dataEmpty = false;
                                noDataTextView.setVisibility(View.GONE);
                            } else {
                                dataEmpty = true;
                            }
                            adapter.replaceData(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), bean.getMsg()));
                }
            }
        });
    }

    private void loadDetailWeb(String id) {
        // The theme id from the intent is used as the page id, so the detail page and the list
        // share one key.
        final String url = "https://manager.app.example/file/phone/xiangqing.html?id=" + id;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps page navigation inside this WebView instead of passing it
        // to a browser; onLoadResource only logs each resource the page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Log.i("devlog", "devlog----:" + url);
                super.onLoadResource(view, url);
            }
        });
        webView.loadUrl(url);
    }

    private void initList() {
        adapter = new VipTVAdapter(dataList, getApplicationContext());

        // A grid with one column lays the entries out as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                1, GridLayoutManager.VERTICAL, false);
        recyclerViewSearch.setLayoutManager(gridLayoutManager);
        recyclerViewSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VipTVActivity.this, TVActivity.class);
                // VipTVActivity.this.adapter is needed because the callback parameter named
                // adapter hides the field; the position indexes the data the adapter displays.
                intent.putExtra("liveid", VipTVActivity.this.adapter.getData().get(position).getLIVE_ID());
                ActivityJumper.startActivity(intent);
            }
        });
        recyclerViewSearch.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        recyclerViewSearch.setNestedScrollingEnabled(false);

        String topImg = getIntent().getStringExtra("topimg");
        Glide.with(this).load(topImg).into(vipTvBuyShare);
        //加载课程详情web
        String themeId = getIntent().getStringExtra("themeid");
        // The web load and the list request start one after the other here, and neither waits for
        // the other to finish.
        loadDetailWeb(themeId);
        //访问接口获取vip 课程表
        loadVipTvList(themeId);
    }

    @OnClick({R.id.vip_tv_detail_left, R.id.vip_tv_course_right, R.id.top_share, R.id.vit_tv_activity_back_img, R.id.vip_tv_buy_ll, R.id.vip_tv_buy_year_ll, R.id.vip_tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_share:
                openDevelopingPage();
                break;
            case R.id.vit_tv_activity_back_img:
                finish();
                break;
            case R.id.vip_tv_detail_left:
                // The detail tab darkens its own label, shows the web view and hides the no-data
                // text. It makes the list INVISIBLE, so the list keeps its layout space.
                vipTvDetailLeft.setTextColor(getResources().getColor(R.color.black));
                vipTvCourseRight.setTextColor(getResources().getColor(R.color.gray));
                webView.setVisibility(View.VISIBLE);
                noDataTextView.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.INVISIBLE);
                break;
            case R.id.vip_tv_course_right:
                vipTvDetailLeft.setTextColor(getResources().getColor(R.color.gray));
                vipTvCourseRight.setTextColor(getResources().getColor(R.color.black));
                webView.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.VISIBLE);
                // Until the list request returns, dataEmpty is still true, so the no-data text
                // shows here even while loading.
                if (dataEmpty) {
                    noDataTextView.setVisibility(View.VISIBLE);
                } else {
                    noDataTextView.setVisibility(View.GONE);
                }
                break;
            case R.id.vip_tv_buy_ll:
                openDevelopingPage();
                break;
            case R.id.vip_tv_more:
                openDevelopingPage();
                break;
            case R.id.vip_tv_buy_year_ll:
                openDevelopingPage();
                break;
        }
    }

    /**
     * Shared target of the share, buy, buy-year and more buttons.
     */
    private void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }
}
