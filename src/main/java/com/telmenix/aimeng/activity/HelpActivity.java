/*
 * Shows the help center: a WebView loading the server's help page, plus two vertical lists that
 * share one adapter over four placeholder titles. Tapping an item in either list opens
 * HelpDetailActivity.
 */
package com.telmenix.aimeng.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.HelpAdapter;
import com.telmenix.aimeng.bean.HomeNewstBean;
import com.telmenix.aimeng.utils.ActivityJumper;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseActivity {


    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.help_webview)
    WebView webView;
    HelpAdapter helpAdapter;


    private void initView() {
        toolbar.setTitle("帮助中心");
        toolbar.setLeftIconListener(view -> HelpActivity.this.finish());
        WebSettings mWebSettings = webView.getSettings();
        // Enables JavaScript for the loaded page. The plain WebViewClient keeps link navigation
        // inside this WebView instead of passing it to a browser.
        mWebSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://manager.service.example/file/phone/my_help_center.html");
        // Fills helpItems with four entries named 标题0 to 标题3. helpItems is created with the
        // activity, so it already exists here even though it is declared further down.
        for (int i = 0; i < 4; i++) {
            HomeNewstBean homeNewstBean = new HomeNewstBean();
            homeNewstBean.setName("标题" + i);
            helpItems.add(homeNewstBean);
        }
        // One adapter over one list backs both RecyclerViews, so both show the same four items.
        helpAdapter = new HelpAdapter(helpItems);
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 1, OrientationHelper.VERTICAL, false));
        recyclerView1.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityJumper.startActivity(HelpDetailActivity.class);
            }
        });
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1, OrientationHelper.VERTICAL, false));
        recyclerView2.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityJumper.startActivity(HelpDetailActivity.class);
            }
        });

        // With nested scrolling off, the lists do not scroll by themselves inside a scrolling
        // parent. Fixed size lets RecyclerView skip re-measuring itself when the items change.
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

    }

    Dialog dialog;
    /**
     * Starts empty with the activity and is filled once in initView.
     */
    List<HomeNewstBean> helpItems = new ArrayList<>();

    private void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Views must be bound before initView, which reads them.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.activity_help_kefudianhua)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_help_kefudianhua:
                break;
        }
    }
}
