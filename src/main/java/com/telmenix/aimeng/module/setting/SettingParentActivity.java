/*
 * Parent-mode settings screen that shows and toggles two flags held by AppSettingManager: eye
 * protection and payment check. onCreate binds the views, sets the title, and draws each switch
 * icon from the manager's current values. Clicking a row flips that flag in the manager, reads it
 * back, and redraws only that icon. The eye-protection row also calls setMaskTransparent or
 * setMaskTinted so that the screen mask matches the new state. The back icon closes the screen.
 */
package com.telmenix.aimeng.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.manager.AppSettingManager;

public class SettingParentActivity extends BaseActivity {
    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView; //标题文字
    @BindView(R.id.setting_parent_protect_eye)
    LinearLayout mEyeProtectionLinear = null; //护眼模式
    @BindView(R.id.id_img_protect_eye)
    ImageView mEyeProtectionImage = null; //护眼模式图标
    @BindView(R.id.setting_parent_pay_check)
    LinearLayout mPayCheckValidLinear = null; //支付验证
    @BindView(R.id.id_img_pay_check)
    ImageView mPayCheckValidImage = null; //支付验证图标
    @BindView(R.id.id_back_img)
    ImageView backImgView;

    /**
     * 刷新显示信息
     */
    private void showSwitchStates() {
        // The selected icon means the flag is on. Both flags are read fresh from the manager, so
        // reopening the screen shows whatever was last saved there.
        if (AppSettingManager.getInstance().isEyeProtectionOn()) {
            mEyeProtectionImage.setImageResource(R.mipmap.icon_setting_button_selected);
        } else {
            mEyeProtectionImage.setImageResource(R.mipmap.icon_setting_button_unselected);
        }

        if (AppSettingManager.getInstance().isPayCheckValid()) {
            mPayCheckValidImage.setImageResource(R.mipmap.icon_setting_button_selected);
        } else {
            mPayCheckValidImage.setImageResource(R.mipmap.icon_setting_button_unselected);
        }
    }

    private void initTitle() {
        mMainTitleView.setText("家长模式");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_parent);
        // Binding comes before initTitle and showSwitchStates, which both use bound views.
        ButterKnife.bind(this);
        initTitle();
        showSwitchStates();
    }

    @OnClick({R.id.id_back_img, R.id.setting_parent_protect_eye, R.id.setting_parent_pay_check})
    public void onEventClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_img:
                finish();
                break;
            case R.id.setting_parent_protect_eye:
                // The current value decides the new one: on becomes off with a transparent mask,
                // and off becomes on with a tinted mask.
                if (AppSettingManager.getInstance().isEyeProtectionOn()) {
                    //目前是开着的，关闭它
                    AppSettingManager.getInstance().setEyeProtectionOn(false);
                    setMaskTransparent();
                } else {
                    AppSettingManager.getInstance().setEyeProtectionOn(true);
                    setMaskTinted();
                }
                // The icon follows a fresh read from the manager rather than the branch just
                // taken, so it shows what the manager reports after the write.
                if (AppSettingManager.getInstance().isEyeProtectionOn()) {
                    mEyeProtectionImage.setImageResource(R.mipmap.icon_setting_button_selected);
                } else {
                    mEyeProtectionImage.setImageResource(R.mipmap.icon_setting_button_unselected);
                }
                break;
            case R.id.setting_parent_pay_check:
                // The payment-check flag is flipped the same way but changes no mask; only its
                // icon is redrawn.
                if (AppSettingManager.getInstance().isPayCheckValid()) {
                    AppSettingManager.getInstance().setPayCheckValid(false);
                } else {
                    AppSettingManager.getInstance().setPayCheckValid(true);
                }
                if (AppSettingManager.getInstance().isPayCheckValid()) {
                    mPayCheckValidImage.setImageResource(R.mipmap.icon_setting_button_selected);
                } else {
                    mPayCheckValidImage.setImageResource(R.mipmap.icon_setting_button_unselected);
                }
                break;
            // The binding registers only the three ids above, so this branch is not reached
            // through it.
            default:
                break;
        }
    }
}
