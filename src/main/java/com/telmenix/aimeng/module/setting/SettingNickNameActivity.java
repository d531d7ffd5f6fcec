/*
 * Lets the user edit the signed-in user's nickname. onCreate inflates the layout, binds the views,
 * sets the title, and fills the edit box from LoginUserManager's cached user info. A text watcher
 * shows the delete icon only while the box holds text. The save button sends the text through
 * UserApi. On success, the shared user object gets the new nick and is written as JSON to
 * preferences under a fixed key, so the change is kept after restart, and then the screen closes.
 */
package com.telmenix.aimeng.module.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.library.base.ResultCallback;

import api.UserApi;

import rxhttp.wrapper.exception.ParseException;

public class SettingNickNameActivity extends BaseActivity {
    @BindView(R.id.setting_parent_modify_nick_name)
    EditText mNickNameEdt = null; //昵称编辑框
    @BindView(R.id.icon_delete)
    ImageView mDeleteImage = null; //删除按钮
    @BindView(R.id.id_modify_btn)
    Button mSaveNickNameBtn = null; //保存修改按钮

    private boolean requesting = false;

    /**
     * 提交修改修改昵称
     */
    private void submitNickName(final String nickName) {
        // Both callbacks below call hideLoading, so the indicator shown here is cleared on success
        // and on failure.
        showLoading();
        UserApi.updateNickName(nickName, new ResultCallback() {
            @Override
            public void onFailure(Object data) {
                hideLoading();
                // Only a ParseException's message is shown to the user. Any other failure object
                // just hides the indicator and leaves the screen open with the typed text.
                if (data instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) data).getMessage());
                }
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                // The in-memory user is updated first so that the JSON written on the next line
                // carries the new nickname.
                LoginUserManager.getInstance().getUserInfo().setNick(nickName);
                PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(LoginUserManager.getInstance().getUserInfo()));
                // The screen closes only on success; a failed request keeps the user here to
                // retry.
                finish();
            }
        });
    }


    /**
     * 刷新显示信息
     */
    private void initNickNameInput() {
        //设置当前的昵称
        mNickNameEdt.setText(LoginUserManager.getInstance().getUserInfo().getNick());
        //设置输入框监听
        mNickNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // StringUtils.isEmpty counts only null or zero length as empty, so a name made
                // only of spaces still shows the delete icon.
                if (s == null || StringUtils.isEmpty(s.toString())) {
                    // INVISIBLE keeps the icon's layout space, so the edit box does not shift as
                    // text comes and goes.
                    mDeleteImage.setVisibility(View.INVISIBLE);
                } else {
                    mDeleteImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initTitle() {
        toolbar.setTitle("昵称");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_nick_name);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout; initTitle and initNickNameInput then use the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initNickNameInput();
    }

    @OnClick({R.id.id_img_left, R.id.id_modify_btn, R.id.icon_delete})
    public void onEventClick(View v) {
        int id = v.getId();
        if (id == R.id.id_img_left) {
            finish();
        } else if (id == R.id.icon_delete) {
            //删除按钮
            if (mNickNameEdt != null) {
                // Clearing the text fires afterTextChanged, which hides the delete icon again.
                mNickNameEdt.setText("");
            }
        } else if (id == R.id.id_modify_btn) {
            //保存修改按钮
            String nickName = mNickNameEdt.getText().toString();
            // The text is checked and sent exactly as typed. It is not trimmed, so whitespace-only
            // input passes this check.
            if (StringUtils.isEmpty(nickName)) {
                ToastUtils.showShort("请输入昵称");
                return;
            }
            submitNickName(nickName);
        }
    }
}
