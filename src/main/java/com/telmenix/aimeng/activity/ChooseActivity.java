/*
 * Lets the user pick one of two age ranges and then go on to the main screen. Each tap on a
 * picture sets boySelected, and updateGenderViews redraws both options and writes the chosen range
 * to LoginUserManager; the study button records that this page was passed and opens MainActivity.
 */
package com.telmenix.aimeng.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.base.YhBaseActivity;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.main.MainActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.view.ServerAgreementDialog;

public class ChooseActivity extends YhBaseActivity {
    @BindView(R.id.id_boy_third_img)
    ImageView mBoyImageView;//选择年龄框 男孩
    @BindView(R.id.id_boy_third_text)
    TextView mBoyTextView;
    @BindView(R.id.id_girl_six_img)
    ImageView mGirlImageView;//选择年龄框 女孩
    @BindView(R.id.id_girl_six_text)
    TextView mGirlTextView;
    @BindView(R.id.study_item_view)
    LinearLayout mStudyItemView;
    ServerAgreementDialog progressDialog = null;

    /**
     * true selects the first option, the "3~6岁" range; false selects the second, "6~8岁".
     */
    private boolean boySelected = true;

    @Override
    public void initViews() {

    }

    /*
     * 更新所选年龄段的图标与文字颜色
     * */
    private void updateGenderViews() {
        if (boySelected) {//选择男孩
            mBoyImageView.setImageResource(R.mipmap.icon_boy_selected);
            // The chosen option gets the selected icon and orange text, the other the plain icon
            // and grey text.
            mBoyTextView.setTextColor(Color.parseColor("#F7931E"));
            mGirlImageView.setImageResource(R.mipmap.icon_girl);
            mGirlTextView.setTextColor(Color.parseColor("#808080"));

            // The range label is stored through setThirdPartyId each time the selection is drawn.
            LoginUserManager.getInstance().setThirdPartyId("3~6岁");
        } else {//选择女孩
            mBoyImageView.setImageResource(R.mipmap.icon_boy);
            mBoyTextView.setTextColor(Color.parseColor("#808080"));
            mGirlImageView.setImageResource(R.mipmap.icon_girl_selected);
            mGirlTextView.setTextColor(Color.parseColor("#F7931E"));

            LoginUserManager.getInstance().setThirdPartyId("6~8岁");
        }
    }

    @Override
    public void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose;
    }

    /**
     * Only the two pictures take clicks; the labels beside them do not.
     */
    @OnClick({R.id.id_boy_third_img, R.id.id_girl_six_img})
    public void onEventClick(View view) {
        switch (view.getId()) {
            case R.id.id_boy_third_img:
                boySelected = true;
                updateGenderViews();
                break;
            case R.id.id_girl_six_img:
                boySelected = false;
                updateGenderViews();
                break;
        }
    }

    @Override
    public void initData() {
        /*
         * 点击立即学习
         * */
        mStudyItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records under "isChoosePage" that this page was passed, then finish removes it
                // from the back stack.
                PrefsUtils.putBoolean("isChoosePage", true);
                ActivityJumper.startActivity(MainActivity.class);
                finish();
            }
        });

        // Calling updateGenderViews here also stores the first range, so it is saved even if the
        // user never taps.
        boySelected = true;//默认选择男孩
        updateGenderViews();
    }

}
