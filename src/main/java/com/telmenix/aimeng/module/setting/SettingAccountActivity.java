/*
 * Shows the logged-in user's phone number and handles taps on the account settings rows. onCreate
 * sets the layout, binds views with ButterKnife and fills the phone row. onResume fills it again,
 * so the text is re-read from LoginUserManager whenever the screen comes back to the front, for
 * example after returning from the screen opened from the phone row. Taps go through
 * onViewClicked, which closes this screen, opens ChangePhoneActivity or shows a dialog whose
 * buttons all just dismiss it.
 */
package com.telmenix.aimeng.module.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.activity.ChangePhoneActivity;
import com.telmenix.aimeng.utils.ActivityJumper;

public class SettingAccountActivity extends BaseActivity {

    @BindView(R.id.setting_account_activity_phone)
    TextView settingAccountActivityPhone;
    /**
     * Kept as a field so the listeners built in showUnbindDialog can reach the dialog; each call
     * to showUnbindDialog replaces it with a new Dialog.
     */
    Dialog unbindDialog;


    private void showPhoneNumber() {
        // Shows the username from LoginUserManager after a fixed prefix; it relies on
        // settingAccountActivityPhone having been bound.
        settingAccountActivityPhone
                .setText("手机号：" + LoginUserManager.getInstance().getUsername());
    }


    private void refreshMask() {
    }

    private void showUnbindDialog() {
        unbindDialog = new Dialog(this);
        // The no-title feature has to be requested before content is set. The transparent
        // background lets the inflated layout's own look show instead of the default dialog frame.
        unbindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unbindDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Inflated with a null parent because the dialog becomes its parent through
        // setContentView.
        View view = View.inflate(this, R.layout.dialog_setting_account_unbind, null);
        ((TextView) view.findViewById(R.id.dialog_unbind_confirm))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unbindDialog.dismiss();
                    }
                });
        ((TextView) view.findViewById(R.id.dialog_unbind_cancel))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unbindDialog.dismiss();
                    }
                });
        ((ImageView) view.findViewById(R.id.dialog_unbind_cancel2))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unbindDialog.dismiss();
                    }
                });
        unbindDialog.setContentView(view);
        unbindDialog.show();
        unbindDialog.setContentView(view);
        unbindDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account);
        // Binding needs the content view already set, and it must run before showPhoneNumber uses
        // the bound TextView.
        ButterKnife.bind(this);
        showPhoneNumber();
        refreshMask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPhoneNumber();
    }

    @OnClick({R.id.setting_account_activity_back_img, R.id.setting_account_phone,
            R.id.setting_account_weixin, R.id.setting_account_zhifubao})
    public void onViewClicked(View view) {
        // A single handler serves every id in the annotation; an id without a case reaches default
        // and does nothing.
        switch (view.getId()) {
            case R.id.setting_account_activity_back_img:
                finish();
                break;
            case R.id.setting_account_phone:
                ActivityJumper.startActivity(ChangePhoneActivity.class);
                break;
            case R.id.setting_account_weixin:
                showUnbindDialog();
                break;
            default:
                break;
        }
    }
}
