/*
 * Binds a phone number to the user through an SMS code. The send-code button checks the number,
 * starts a 60-second resend countdown and calls LoginApi.sendSmsCode. The bind button checks
 * number and code, then calls LoginApi.loginWithCode and stores the returned user before closing.
 * Each request shows a loading indicator that both of its callbacks hide. One CountDownTimer is
 * shared by the click handler and the SMS success callback, and onDestroy cancels it.
 */
package com.telmenix.aimeng.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.utils.ToastUtils2;
import com.telmenix.library.base.ResultCallback;

import net.LoginApi;

import org.json.JSONObject;

import rxhttp.wrapper.exception.ParseException;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;
    @BindView(R.id.id_bindphone_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.id_bindphone_message_code_et)
    EditText loginMessageCodeEt;
    @BindView(R.id.id_bindphone_send_code_bt)
    TextView loginSendCodeBt;
    @BindView(R.id.id_bindphone_bt)
    Button bindPhoneBtn;

    /**
     * Starts true and nothing in this class sets it to false, so the privacy check in the bind
     * branch passes.
     */
    private boolean agreedPrivacy = true;

    /**
     * Total countdown in milliseconds: 60 * 1000 = 60000, counted down in one-second ticks.
     */
    private long countdownDuration = 60 * 1000;
    /**
     * Created lazily by startCountDown and then reused. It is null before the first send and again
     * after onDestroy.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * The click handler has already started the countdown before this runs. A response whose "msg"
     * equals "success" (ignoring case) restarts the countdown from the full 60 seconds.
     */
    private void requestSmsCode(String phoneNum) {
        showLoading();
        LoginApi.sendSmsCode(phoneNum, new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                hideLoading();
                // Only a ParseException shows its message and closes the screen. Any other failure
                // just hides the loading indicator.
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                    finish();
                }
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // The success payload is cast to a String and parsed as JSON. If the text is not
                // JSON or has no "msg" key, the exception goes to the catch below, which only
                // prints the stack trace, so no toast and no restart happen.
                String resultStr = (String) result;
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    String msg = jsonObject.getString("msg");
                    if ("success".equalsIgnoreCase(msg)) {
                        ToastUtils.showShort("获取验证码成功");
                        startCountDown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTitle() {
        mMainTitleView.setText("绑定手机号");
    }

    /**
     * Builds the timer on first use and otherwise cancels the running one. Every call therefore
     * starts a fresh 60-second count, and two timers never write to the button at once.
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownDuration, 1000) {
                @Override
                public void onTick(long l) {
                    // The first tick disables the button so no new code can be requested
                    // mid-count. l / 1000 truncates, so 59400 ms left shows "59秒后重发".
                    if (loginSendCodeBt.isEnabled()) {
                        loginSendCodeBt.setEnabled(false);
                    }
                    loginSendCodeBt.setText((l / 1000) + "秒后重发");
                }

                @Override
                public void onFinish() {
                    // Runs only when the full duration elapses without a cancel. It re-enables the
                    // button and restores the original label.
                    loginSendCodeBt.setEnabled(true);
                    loginSendCodeBt.setTextColor(Color.BLACK);
                    loginSendCodeBt.setText("发送验证码");
                }
            };
        } else {
            countDownTimer.cancel();
        }
        countDownTimer.start(); //开始计时
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must come after setContentView so the views exist, and before initTitle, which reads
        // mMainTitleView.
        ButterKnife.bind(this);
        initTitle();
        refreshMask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this activity's views after
        // destruction. Resetting to null matches the lazy creation in startCountDown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Each validation branch shows a custom toast and returns before any request is sent.
     */
    @OnClick({R.id.id_bindphone_bt, R.id.id_bindphone_send_code_bt, R.id.id_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.id_back_img:
                finish();
                break;
            case R.id.id_bindphone_send_code_bt:
                // Only the length is checked: fewer than 11 characters after trimming is rejected,
                // so 11 or more characters of any kind pass.
                if (loginUsernameEt.getText().toString().trim().length() < 11) {
                    ToastUtils2.showCustomToast(BindPhoneActivity.this, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request goes out, so the button stays disabled
                // for the count even if the request fails.
                startCountDown();
                requestSmsCode(loginUsernameEt.getText().toString().trim());
                break;
            case R.id.id_bindphone_bt:
                if (loginUsernameEt.getText().toString().trim().length() < 11) {
                    ToastUtils2.showCustomToast(BindPhoneActivity.this, "请输入正确的手机号");
                    return;
                }
                // At least one character after trimming is the only local rule for the code.
                if (loginMessageCodeEt.getText().toString().trim().length() < 1) {
                    ToastUtils2.showCustomToast(BindPhoneActivity.this, "请输入验证码");
                    return;
                }
                if (!agreedPrivacy) {
                    ToastUtils2.showCustomToast(BindPhoneActivity.this, "请勾选已同意隐私保护");
                    return;
                }
                bindPhone(loginUsernameEt.getText().toString().trim(), loginMessageCodeEt.getText().toString().trim());
                break;

        }
    }

    /**
     * A result delivered to onSuccess is cast to UserBean, passed through GsonUtils.toJson and stored under
     * "SP_KEY_USERINFO" before the screen closes.
     */
    private void bindPhone(String phoneNum, String inputCode) {
        showLoading();
        LoginApi.loginWithCode(phoneNum, inputCode, new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                hideLoading();
                // As with the SMS request, only a ParseException shows a message and closes the
                // screen. Other failures just hide the loading indicator.
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                    finish();
                }
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // The cast throws ClassCastException if the callback delivers anything other than
                // a UserBean.
                UserBean user = (UserBean) result;
                PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(user));
                finish();
            }
        });
    }

    private void refreshMask() {
    }

}
