/*
 * Base activity: onCreate makes the status bar transparent, lays content under it and creates the
 * toolbar helper; each onResume lays a full-screen overlay over the content once and tints or
 * clears it by the eye-protection setting. It also sends all AppCompat delegate work through the
 * skin delegate, finishes on the back key, and hands loading and message dialogs to
 * LoadingDialogManager.
 */
package com.telmenix.aimeng.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import startup.ActivityInitializer;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.utils.ColorUtils;
import com.telmenix.aimeng.view.LoadingDialogManager;
import com.telmenix.aimeng.view.ToolbarHelper;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {


    private ViewGroup contentContainer = null;
    private FrameLayout rootLayout = null;
    public ToolbarHelper toolbar = null;
    private FrameLayout maskView = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of anything the superclass does in
        // onCreate.
        ActivityInitializer.init(this);

        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        // Runs after setTransparentStatusBar and replaces its system UI flags, so the decor view
        // ends with light status bar, layout fullscreen and layout stable all set.
        hideSystemBars();
        initToolbar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back press finishes the activity directly and returns true, so super never sees
            // the key.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // addMaskView creates the overlay only on the first resume; refreshMask then re-reads the
        // setting each time, so a change made elsewhere shows on return.
        addMaskView(this);
        refreshMask();
    }

    private void refreshMask() {
        if (AppSettingManager.getInstance().isEyeProtectionOn())
            setMaskTinted();
        else
            setMaskTransparent();
    }

    public void addMaskView(Activity activity) {
        if (maskView == null) {
            maskView = new FrameLayout(this);
            // maskView is already assigned here, so refreshMask colours it before it is added.
            refreshMask();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Added after the layout set in onCreate, so it sits above that content.
            getWindow().addContentView(maskView, params);
        }
    }

    protected void showToast(String message) {
        LoadingDialogManager.getInstance().showWithMessage(this, message);
    }

    public void showLoading() {
        LoadingDialogManager.getInstance().showLoading(this);
    }

    public void setMaskTransparent() {
        // Both mask setters do nothing until the first onResume has created the overlay.
        if (maskView != null)
            maskView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void initToolbar() {
        toolbar = new ToolbarHelper(this, R.id.root_toolbar);
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    public void setMaskTinted() {
        if (maskView != null)
            maskView.setBackgroundColor(ColorUtils.getLevelColor(35));
    }

    public Bundle getIntentExtras() {
        Intent intent = getIntent();
        // Null when there is no intent; otherwise whatever getExtras returns, which may also be
        // null.
        if (intent == null) return null;
        Bundle extras = intent.getExtras();
        return extras;
    }

    public void hideSystemBars() {
        final int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @SuppressLint("NewApi")
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 the translucent flag stays; from API 21 it is cleared again and a
            // transparent status bar colour is used instead.
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog(this);
    }
}
