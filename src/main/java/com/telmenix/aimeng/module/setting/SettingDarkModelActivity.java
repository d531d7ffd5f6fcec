package com.telmenix.aimeng.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.utils.PrefsUtils;

import setup.SkinHelper;

public class SettingDarkModelActivity extends BaseActivity {

    @BindView(R.id.setting_parent_dark)
    LinearLayout mDarkLinear = null;

    @BindView(R.id.id_dark_selected)
    ImageView mDarkImage = null;


    private boolean darkModeEnabled = false;

    private void showDarkModeState() {
        // "1" means dark mode is on; it is on unless turned off
        String switchStatus = PrefsUtils.getString("KEY_OPEN_DARK_MODEL", "1");
        // Only "1" counts as on. "0", an empty string, null or any other stored value turns it
        // off.
        darkModeEnabled = "1".equalsIgnoreCase(switchStatus);
        mDarkImage.setImageResource(darkModeEnabled ? R.mipmap.icon_setting_button_selected : R.mipmap.icon_setting_button_unselected);
    }

    private void setupTitle() {
        toolbar.setTitle("深色模式");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_dark_model);
        ButterKnife.bind(this);
        setupTitle();
        showDarkModeState();
    }

    @OnClick({R.id.setting_parent_dark, R.id.id_img_left})
    public void onEventClick(View view) {
        switch (view.getId()) {
            case R.id.id_img_left: {
                finish();
            }
            break;

            case R.id.setting_parent_dark: {
                // The stored value and the field are flipped together so the next tap starts from
                // the new state. The field is otherwise loaded only in showDarkModeState.
                if (darkModeEnabled) {
                    PrefsUtils.putString("KEY_OPEN_DARK_MODEL", "0");
                    darkModeEnabled = false;
                    SkinHelper.getInstance().resetSkin();
                } else {
                    PrefsUtils.putString("KEY_OPEN_DARK_MODEL", "1");
                    darkModeEnabled = true;
                    SkinHelper.getInstance().loadSkin("night", false);
                }
                // Same icon choice as in showDarkModeState; keep the two in step.
                mDarkImage.setImageResource(darkModeEnabled ? R.mipmap.icon_setting_button_selected : R.mipmap.icon_setting_button_unselected);


            }
            break;
            default:
                break;
        }
    }
}
