/*
 * Settings screen that shows the user's profile fields and cache size and offers logout and cache
 * clearing. onCreate sets the layout and binds views; loadUserInfo then sets up the toolbar and
 * fills the rows from LoginUserManager and CacheUtils. The two clickable rows go through
 * onViewClicked to dialogs. The logout dialog clears the stored user info, posts a sticky EventBus
 * Message and closes this screen. The cache dialog deletes cached data and refreshes the size
 * shown.
 */
package com.telmenix.aimeng.module.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.utils.CacheUtils;
import com.telmenix.library.annotion.BindLogin;

import org.greenrobot.eventbus.EventBus;

@BindLogin
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_activity_cache_size)
    TextView settingActivityCacheSize;

    @BindView(R.id.setting_activity_nickname_tv)
    TextView nickNameTextView;

    @BindView(R.id.setting_activity_age_tv)
    TextView ageTextView;

    @BindView(R.id.setting_activity_phone_tv)
    TextView phoneTextView;

    /**
     * Runs after ButterKnife.bind because it writes to the bound TextViews. It uses the toolbar
     * field inherited from BaseActivity, whose left icon here just finishes the activity.
     */
    private void loadUserInfo() {
        toolbar.setTitle("设置");
        toolbar.setLeftIconListener(view -> finish());
        nickNameTextView.setText(LoginUserManager.getInstance().getUserInfo().getNick());
        ageTextView.setText(LoginUserManager.getInstance().getThirdPartyId());
        phoneTextView.setText(LoginUserManager.getInstance().getUserInfo().getUsername());

        // String concatenation turns whatever CacheUtils returns into text for setText. The size
        // is read here at start and again only after a clear.
        settingActivityCacheSize.setText("" + CacheUtils.getCacheSize(getApplicationContext()));
    }

    private void showExitLoginDialog() {
        // Declared final so the anonymous listeners can dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = View.inflate(this, R.layout.dialog_exit_login, null);
        ((TextView) view.findViewById(R.id.dialog_exit_login_confirm))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清除用户的登录信息
                        dialog.dismiss();
                        // User info is cleared before the event is posted, so a subscriber that
                        // reads LoginUserManager while handling the event finds it already
                        // cleared.
                        LoginUserManager.getInstance().clearUserInfo();
                        Message message = new Message();
                        message.what = AppConstants.eventCode4040;
                        // postSticky keeps the Message in EventBus after delivery, so a subscriber
                        // that registers later still receives it; receivers recognise it by
                        // eventCode4040 in what.
                        EventBus.getDefault().postSticky(message);
                        finish();

                    }
                });
        ((ImageView) view.findViewById(R.id.dialog_exit_login_cancle))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(view);
        dialog.show();
    }

    private void showClearCacheDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The amount shown in the dialog is read once when it opens and is not updated while the
        // dialog stays open.
        View contentView = View.inflate(this, R.layout.dialog_setting_huancun, null);
        ((TextView) contentView.findViewById(R.id.dialog_cache_size_tv))
                .setText("本次清理" + CacheUtils.getCacheSize(getApplicationContext()) + "缓存数据");
        ((TextView) contentView.findViewById(R.id.dialog_huancun_confirm))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears first and then re-reads the size, so the settings row shows what
                        // is left after clearing instead of the old value.
                        CacheUtils.clearCache(getApplicationContext());
                        settingActivityCacheSize
                                .setText("" + CacheUtils.getCacheSize(getApplicationContext()));
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(contentView);
        dialog.show();

    }

    private void refreshMask() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        loadUserInfo();
        refreshMask();
    }

    @OnClick({R.id.setting_activity_exit, R.id.setting_qinglihuancun_ll})
    public void onViewClicked(View view) {
        // Only the two ids in the annotation are bound to this method; anything else would reach
        // default and do nothing.
        switch (view.getId()) {
            case R.id.setting_activity_exit:
                showExitLoginDialog();

                break;
            case R.id.setting_qinglihuancun_ll:
                showClearCacheDialog();

                break;
            default:
                break;
        }
    }


}
