/*
 * Shows one of two agreement pages in a web view, picked by the optional type extra, sets the
 * toolbar title to match, and closes on the back image. A type of "server", an unknown type, or no
 * type at all gives the default page; "agree" gives the other page and title.
 */
package com.telmenix.aimeng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;

public class YinSiActivity extends BaseActivity {

    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;
    @BindView(R.id.yinsi_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        loadAgreementPage();
    }

    private void loadAgreementPage() {
        // The default title and page are set first, so a missing intent, a missing extra or an
        // unmatched type all fall back to them.
        mMainTitleView.setText("爱萌滔客服务协议");
        String url = "https://h5.app.example/file/phone/user_agreement.html";
        Intent intent = getIntent();
        if (null != intent) {
            if (intent.hasExtra("type")) {
                String type = intent.getStringExtra("type");
                switch (type) {
                    case "server":
                        mMainTitleView.setText("爱萌滔客服务协议");
                        url = "https://h5.app.example/file/phone/user_agreement.html";
                        break;
                    case "agree":
                        mMainTitleView.setText("爱萌滔客隐私协议");
                        url = "https://h5.app.example/file/phone/privacy_protocol.html";
                        break;
                }
            }
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed inside the page load in this view instead of a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick(R.id.id_back_img)
    public void onViewClicked(View view) {
        // The back image is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.id_back_img:
                finish();
                break;
        }
    }
}
