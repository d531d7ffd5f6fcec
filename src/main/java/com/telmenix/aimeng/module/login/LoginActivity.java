/*
 * Phone-number login by SMS code, plus a privacy-agreement toggle, clickable links to the service
 * and agreement texts, and a WEIXIN third-platform login. onCreate binds the views, and initView
 * then sets the title, the checkbox image and the clickable agreement text. The send-code button
 * checks the number, starts the 60-second countdown and calls LoginApi.sendSmsCode. The login
 * button checks number, code and agreement before calling LoginApi.loginWithCode, whose success
 * stores the user and closes the screen. One CountDownTimer is shared by the click handler and the
 * SMS callback and is cancelled in onDestroy.
 */
package com.telmenix.aimeng.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.activity.YinSiActivity;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.utils.ToastUtils2;
import com.telmenix.library.base.ResultCallback;

import net.LoginApi;

import org.json.JSONObject;

import rxhttp.wrapper.exception.ParseException;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;
    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.login_message_code_et)
    EditText loginMessageCodeEt;
    @BindView(R.id.login_send_code_bt)
    TextView loginSendCodeBt;
    @BindView(R.id.login_yinsi_check_img)
    ImageView loginYinsiCheckImg;
    @BindView(R.id.id_agree_content)
    TextView loginAgreeTextView;

    /**
     * Starts checked. The check image toggles it and the login branch requires it; initView and
     * the toggle branch keep the image in step with it.
     */
    private boolean agreedPrivacy = true;

    /**
     * 60 * 1000 = 60000 ms, counted down in one-second ticks.
     */
    private long countdownDuration = 60 * 1000;
    /**
     * Lazily created by startCountDown, reused across sends, and reset to null in onDestroy.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * The click handler has already started the countdown before this request. A "success" msg
     * (ignoring case) restarts it from the full 60 seconds.
     */
    private void requestSmsCode(String phoneNum) {
        showLoading();
        LoginApi.sendSmsCode(phoneNum, new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                hideLoading();
                // Unlike a failed login, a ParseException here closes the whole login screen after
                // its message is shown. Other failures only hide the loading indicator.
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                    finish();
                }
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // Non-JSON text or a missing "msg" key throws inside the try and is only printed,
                // so no toast and no restart follow.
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

    /**
     * Turns the first 《…》 title and the last 《…》 title of string_agree_content into coloured,
     * clickable ranges. For "《A》和《B》" the first range is [0,3) and the second is [4,7); the +1
     * after the closing bracket's index puts 》 inside the exclusive end. With a single pair, both
     * ranges cover the same text. The resource must contain 《 and 》, otherwise the start index is
     * -1 and setSpan rejects the range.
     */
    private SpannableStringBuilder buildAgreementText() {
        String maskContent = getString(R.string.string_agree_content);
        SpannableStringBuilder maskContentStr = new SpannableStringBuilder(maskContent);
        // Each override only sets the paint colour to #f9713E and does not call the base method.
        UnderlineSpan serviceUnderline = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#f9713E"));
            }
        };
        UnderlineSpan agreementUnderline = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#f9713E"));
            }
        };

        int serviceStart = maskContent.indexOf("《");
        int serviceEnd = maskContent.indexOf("》") + 1;

        int agreementStart = maskContent.lastIndexOf("《");
        int agreementEnd = maskContent.lastIndexOf("》") + 1;
        // The first title opens YinSiActivity with "type" set to "server"; the last title, below,
        // passes "agree".
        ClickableSpan serviceLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "server");
                ActivityJumper.startActivity(YinSiActivity.class, bundle);
            }
        };
        ClickableSpan agreementLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "agree");
                ActivityJumper.startActivity(YinSiActivity.class, bundle);
            }
        };
        // Each range gets a click span and a colour span. SPAN_EXCLUSIVE_INCLUSIVE extends a span
        // over any text inserted at its end.
        maskContentStr.setSpan(serviceLink, serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        maskContentStr.setSpan(agreementLink, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        maskContentStr.setSpan(serviceUnderline, serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        maskContentStr.setSpan(agreementUnderline, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return maskContentStr;
    }

    private void initView() {
        mMainTitleView.setText("注册&登录");
        // The image is picked from agreedPrivacy so the first frame matches the flag. The toggle
        // branch in onViewClicked repeats the same choice.
        if (agreedPrivacy) {
            loginYinsiCheckImg.setBackgroundResource(R.mipmap.icon_login_ok);
        } else {
            loginYinsiCheckImg.setBackgroundResource(R.mipmap.icon_login_no_check);
        }
        loginAgreeTextView.setText(buildAgreementText());
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // the titles would not open YinSiActivity.
        loginAgreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reuses the timer if it exists and cancels it before starting again, so repeated calls
     * restart a single 60-second count instead of running two timers.
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownDuration, 1000) {
                @Override
                public void onTick(long l) {
                    // The first tick disables the button. l / 1000 truncates, so 42800 ms left
                    // shows "42秒后重发".
                    if (loginSendCodeBt.isEnabled()) {
                        loginSendCodeBt.setEnabled(false);
                    }
                    loginSendCodeBt.setText((l / 1000) + "秒后重发");
                }

                @Override
                public void onFinish() {
                    // Reached only when the count completes without a cancel. It re-enables the
                    // button and restores its label.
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
        setContentView(R.layout.activity_login);
        // Must follow setContentView and precede initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from updating this activity's views after destruction. Null
        // lets startCountDown rebuild it if needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initData() {

    }

    /**
     * Handles the five bound ids. Every validation failure shows a toast and returns before any
     * request or login starts.
     */
    @OnClick({R.id.login_send_code_bt, R.id.login_yinsi_check_img, R.id.id_back_img, R.id.login_login_bt, R.id.id_weixin_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.id_back_img:
                finish();
                break;
            case R.id.login_send_code_bt:
                // Only length is checked: fewer than 11 characters after trimming is rejected.
                if (loginUsernameEt.getText().toString().trim().length() < 11) {
                    ToastUtils2.showCustomToast(LoginActivity.this, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request, so the button stays locked for the
                // count even if sending fails.
                startCountDown();
                requestSmsCode(loginUsernameEt.getText().toString().trim());
                break;
            case R.id.login_yinsi_check_img:
                // The flag and the image change together; the login branch reads only the flag.
                agreedPrivacy = !agreedPrivacy;
                if (agreedPrivacy) {
                    loginYinsiCheckImg.setBackgroundResource(R.mipmap.icon_login_ok);
                } else {
                    loginYinsiCheckImg.setBackgroundResource(R.mipmap.icon_login_no_check);
                }
                break;
            case R.id.login_login_bt:
                if (loginUsernameEt.getText().toString().trim().length() < 11) {
                    ToastUtils2.showCustomToast(LoginActivity.this, "请输入正确的手机号");
                    return;
                }
                // A code of at least one character after trimming passes the local check.
                if (loginMessageCodeEt.getText().toString().trim().length() < 1) {
                    ToastUtils2.showCustomToast(LoginActivity.this, "请输入验证码");
                    return;
                }
                // Login is blocked while the agreement is unchecked, after the number and code
                // checks have passed.
                if (!agreedPrivacy) {
                    ToastUtils2.showCustomToast(LoginActivity.this, "请勾选已同意隐私保护");
                    return;
                }
                login(loginUsernameEt.getText().toString().trim(), loginMessageCodeEt.getText().toString().trim());
                break;
            case R.id.id_weixin_login_type:
                // LoginUserManager is asked for the WEIXIN login only when CommonUtils reports the
                // app installed; otherwise only a toast is shown.
                if(!CommonUtils.isWeChatInstalled()){
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                LoginUserManager.getInstance().loginWithThirdPlatform(LoginUserManager.ThirdPlatform.WEIXIN);
                break;

        }
    }

    /**
     * Sends the same request as BindPhoneActivity.bindPhone, but a failure never closes this
     * screen.
     */
    private void login(String phoneNum, String inputCode) {
        showLoading();
        LoginApi.loginWithCode(phoneNum, inputCode, new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                hideLoading();
                // Only a ParseException produces a message. Any other failure just hides the
                // loading indicator.
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                }
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // The result is cast to UserBean, passed through GsonUtils.toJson and stored under
                // "SP_KEY_USERINFO" before the screen closes.
                UserBean user = (UserBean) result;
                PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(user));
                finish();
            }
        });
    }

}
