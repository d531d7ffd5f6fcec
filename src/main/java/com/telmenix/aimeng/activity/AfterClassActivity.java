/*
 * Shows a full-screen web page for one live course, passing the logged-in member's id, avatar,
 * nickname and the intent's course id as query parameters. It closes itself when the page loads a
 * fixed close address, holds audio focus while paused and gives it back on resume, and pauses,
 * resumes and destroys the WebView along with the activity.
 */
package com.telmenix.aimeng.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;

/*
 * webview页面
 * */
public class AfterClassActivity extends BaseActivity {

    @BindView(R.id.after_class_activity_webview)
    WebView webView;
    private AudioManager audioManager = null;
    private OnAudioFocusChangeListener audioFocusListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature and flags above must be set before this call; requesting a feature
        // after the content is set throws.
        setContentView(R.layout.activity_after_class);
        ButterKnife.bind(this);
        initWebView();
        refreshMask();
    }

    private void initWebView() {
        //获取课程id
        Intent intent = getIntent();
        // Null when the extra is absent, which the concatenation below turns into the text "null".
        String liveCourseId = intent.getStringExtra("livecourseid");
        // Avatar and nickname go through Uri.encode so characters such as spaces or & cannot split
        // the query string.
        String url = "https://manager.course.example/file/phone/index.html?memberid=" + LoginUserManager.getInstance().getMemberId() +
                "&ava=" + Uri.encode(LoginUserManager.getInstance().getUserInfo().getAva()) + "&nick=" + Uri.encode(LoginUserManager.getInstance().getUserInfo().getNick()) +
                "&livecourseid=" + liveCourseId;
        // 设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Lets the page start audio or video without a tap; the setting exists only from API 17,
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        //监听资源加载，遇到关闭地址时退出页面
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("lisi", "zhangsan----:" + url);
                // Runs for every resource, images and scripts included, and must match the whole
                // string exactly.
                if (url.equals("http://203.0.113.1/file/phone/close")) {
                    finish();
                }
                super.onLoadResource(view, url);
            }
        });

        //加载需要显示的网页
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }


    @Override
    protected void onPause() {
        // A new manager and listener are made on each pause; the listener ignores every focus
        // change.
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };

        audioManager.requestAudioFocus(audioFocusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        // Only gives focus back when a pause requested it; the first resume after onCreate finds
        // audioManager null and skips this.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null;
        }
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    private void refreshMask() {

    }

}
