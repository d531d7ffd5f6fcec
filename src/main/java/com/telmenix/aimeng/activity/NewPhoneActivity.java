/*
 * Lets the logged-in user move the account to a new phone number in two server steps. Tapping send
 * checks the typed number's length, starts a 60-second resend countdown and requests a code for
 * that number. Only a status-200 reply stores the number in newPhone. Tapping next sends the old
 * code from the intent, the new code, the old phone and newPhone to the change endpoint; on status
 * 200 it rewrites and saves the stored user, then closes. The countdown runs on a Timer thread and
 * reaches the button only through countdownHandler messages.
 */
package com.telmenix.aimeng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.bean.LoginCodeBean;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class NewPhoneActivity extends BaseActivity {
    @BindView(R.id.new_phone_edit)
    EditText newPhoneEdit;
    @BindView(R.id.new_phone_code_edit)
    EditText newPhoneCodeEdit;
    @BindView(R.id.new_phone_send_code_tv)
    TextView newPhoneSendCodeTv;
    /**
     * Seconds left before the send button works again. It counts down from 60 toward 0 on the
     * timer thread, and the handler puts it back to 60 when it sees 0, so the next countdown
     * starts full.
     */
    private int countdownSeconds = 60;
    /**
     * Null until the first send. Each countdown makes a new Timer, and either the handler or
     * onDestroy cancels it.
     */
    private Timer countdownTimer;
    /**
     * Stays null until a send succeeds, so a changePhone before that sends the text null as
     * newphone through encodeParam.
     */
    String newPhone;
    String oldCode;
    String oldPhone;
    String sentPhone;
    /**
     * Built on the main thread with the no-argument Handler constructor, so messages are handled
     * on the main looper, and only what == 1 is acted on. Example: the first tick turns 60 into 59
     * and the button reads 59秒后重发; about 60 ticks later this sees 0 and restores the button.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    // 更新倒计时显示
                    newPhoneSendCodeTv.setTextColor(Color.GRAY);
                    newPhoneSendCodeTv.setText(countdownSeconds + "秒后重发");
                } else {
                    // 倒计时结束，重置状态
                    countdownTimer.cancel();
                    countdownSeconds = 60;
                    newPhoneSendCodeTv.setEnabled(true);
                    newPhoneSendCodeTv.setTextColor(Color.BLACK);
                    newPhoneSendCodeTv.setText("发送验证码");
                }
            }
        }
    };

    /**
     * oldCode comes from the intent's "code" extra. oldPhone is the logged-in user's number, "" with
     * no user. The log records only whether a code is present, not its value.
     */
    private void loadIntentData() {
        oldCode = getIntent().getStringExtra("code");
        oldPhone = LoginUserManager.getInstance().getUsername();
        Log.i("zhangsan-----", "code---" + !TextUtils.isEmpty(oldCode));
    }

    /**
     * Disables the button and shows the full count at once, then schedules ticks: the first 100 ms
     * later, then one each second after that.
     */
    private void startCountdown() {
        newPhoneSendCodeTv.setEnabled(false);
        newPhoneSendCodeTv.setText(countdownSeconds + "秒后重发");
        countdownTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                Message message = new Message();
                message.what = 1;
                countdownHandler.sendMessage(message);
            }
        };
        countdownTimer.schedule(timerTask, 100, 1000);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone);
        ButterKnife.bind(this);
        loadIntentData();
        refreshMask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer is null if no code was ever requested. Cancelling stops ticks that would
        // otherwise keep posting to the handler after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @OnClick({R.id.new_phone_activity_back_img, R.id.new_phone_send_code_tv,R.id.new_phone_next_step_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_phone_activity_back_img:
                finish();
                break;
            case R.id.new_phone_send_code_tv:
                // Only the length is checked. Any trimmed input of 11 or more characters passes,
                // while a 10-character entry gets the toast and sends no request.
                if (newPhoneEdit.getText().toString().trim().length() < 11){
                    ToastUtils2.showCustomToast(this,"请输入正确的手机号码");
                    return;
                }
                // The countdown starts before the request. A request that fails on the network
                // ends it.
                startCountdown();
                sendCode(newPhoneEdit.getText().toString().trim());
                break;
            case R.id.new_phone_next_step_tv:
                // The trimmed code must have at least 4 characters; a shorter code shows a toast
                // and sends nothing.
                if (!TextUtils.isEmpty(newPhoneCodeEdit.getText().toString().trim()) && newPhoneCodeEdit.getText().toString().trim().length() >= 4){
                    changePhone(newPhoneCodeEdit.getText().toString().trim());
                }else{
                    ToastUtils2.showCustomToast(this,"请输入验证码");
                    return;
                }
                break;
            default:
                break;
        }
    }

    private void changePhone(String code){
        // Every value is URL-encoded. On success the stored user takes the new phone.
        String url = "https://manager.example/api/member/changephone?oldcode=" + encodeParam(oldCode) + "&newcode=" + encodeParam(code) + "&oldphone=" + encodeParam(oldPhone) + "&newphone=" + encodeParam(newPhone);
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String str) {
                Log.i("zhangsan-----", str);
                // Parsing runs on the callback's thread. The user update and all UI work are moved
                // to the main thread below.
                LoginCodeBean result = new Gson().fromJson(str, LoginCodeBean.class);
                runOnUiThread(() -> {
                    if (result.getStatus() == 200) {
                        // Changes the username in the in-memory user info, then writes that whole
                        // object as JSON under SP_KEY_USERINFO.
                        LoginUserManager.getInstance().getUserInfo().setUsername(newPhone);
                        PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(LoginUserManager.getInstance().getUserInfo()));
                        finish();
                    } else {
                        // Any status other than 200 shows the server's message and keeps the
                        // screen open.
                        ToastUtils2.showCustomToast(getApplicationContext(), result.getMsg());
                    }
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), msg));
            }
        });
    }
    private void sendCode(String phone) {
        String url ="https://sms.example/api/member/sendcode?phone=" + encodeParam(phone);
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String str) {
                LoginCodeBean loginCode;
                Log.i("zhangsan-----", "json"+str);
                loginCode = new Gson().fromJson(str, LoginCodeBean.class);
                // On any other status, the toast shows the server message, newPhone keeps its
                // earlier value and the countdown keeps running.
                if (loginCode.getStatus() == 200){
                    // The number the code was sent to, whatever the field holds by now.
                    newPhone = phone;
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showCustomToast(getApplicationContext(), loginCode.getMsg());            }
                    });


                }
            }

            @Override
            public void onError(String msg) {
                // No code was sent, so the countdown ends at once and the button can send again.
                countdownSeconds = 0;
                countdownHandler.sendEmptyMessage(1);
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), msg));
            }
        });
    }
    private void refreshMask() {
    }

    /**
     * URL-encodes a query value as UTF-8, turning spaces into + and a null value into the text
     * null. UTF-8 is always supported, so the IllegalStateException branch is not reached.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
