/*
 * Verifies the current phone before a number change: it sends a code to the logged-in user's
 * phone, waits sixty seconds before allowing a resend, and checks the typed code with the server.
 * A Timer thread decrements countdown and posts message 1 to the handler, which updates the button
 * on the main thread and, at zero, stops the timer and resets the count to 60. A verified code is
 * passed on to NewPhoneActivity.
 */
package com.telmenix.aimeng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.content.Intent;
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
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.bean.LoginCodeBean;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.change_phone_activity_phone_tv)
    TextView changePhoneActivityPhoneTv;
    @BindView(R.id.change_phone_next_step_tv)
    TextView changePhoneNextStepTv;
    @BindView(R.id.change_phone_send_code_tv)
    TextView changePhoneSendCodeTv;
    @BindView(R.id.change_phone_edit)
    EditText changePhoneEdit;

    /**
     * Shared by the timer thread, which decrements it, and the handler, which reads and resets it;
     * sendVerifyCode's onError also sets it to 0.
     */
    private int countdown = 60;//验证码60s重新获取值60
    private Timer timer;//验证码60s

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        setPhoneHint();
        refreshMask();
    }

    /*
     * 显示手机号码提示
     * */
    private void setPhoneHint() {
        changePhoneActivityPhoneTv.setText("请保持原手机" + LoginUserManager.getInstance().getUsername() + "可以正常接收验证码");
    }

    /**
     * Created as a field on the main thread, so it handles messages there and may touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Example: the first tick, 100 ms after the start, turns 60 into 59 and shows 59;
                // the sixtieth tick, near 59.1 s, reaches 0 and takes the else branch.
                if (countdown > 0) {
                    //未结束 修改验证码文案
                    changePhoneSendCodeTv.setTextColor(Color.GRAY);
                    changePhoneSendCodeTv.setText(countdown + "秒后重发");
                } else {
                    //结束
                    timer.cancel();
                    countdown = 60;
                    changePhoneSendCodeTv.setEnabled(true);
                    changePhoneSendCodeTv.setTextColor(Color.BLACK);
                    changePhoneSendCodeTv.setText("发送验证码");
                }
            }
        }
    };

    /*
     * 开始倒数60秒
     * */
    private void startCountdown() {
        // Disabled so a code cannot be requested again while a countdown runs; the handler enables
        // it at zero.
        changePhoneSendCodeTv.setEnabled(false);
        //未结束 修改验证码文案
        changePhoneSendCodeTv.setText(countdown + "秒后重发");
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                countdown--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // First tick after 100 ms, then one every second, so the text changes from 60 to 59 almost
        // at once.
        timer.schedule(task, 100, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so it does not keep posting to the handler after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.change_phone_next_step_tv, R.id.change_phone_send_code_tv, R.id.setting_account_activity_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_phone_next_step_tv://下一步

                // The code must be at least four characters after trimming; an empty field fails
                // the same check.
                if (TextUtils.isEmpty(changePhoneEdit.getText().toString().trim()) ||
                        changePhoneEdit.getText().toString().trim().length() < 4) {
                    ToastUtils2.showCustomToast(this, "请输入验证码");
                    return;
                }

                submitVerifyCode(LoginUserManager.getInstance().getUsername(), changePhoneEdit.getText().toString().trim());
                break;

            case R.id.change_phone_send_code_tv://发送验证码
                // Needs a stored username of at least 11 characters before any code is sent or the
                // countdown starts.
                if (LoginUserManager.getInstance().getUsername().length() < 11) {
                    ToastUtils2.showCustomToast(this, "原手机号码不对");
                    return;
                }

                // The countdown starts before the request, so the button is locked while the
                // request is in flight.
                startCountdown();
                sendVerifyCode(LoginUserManager.getInstance().getUsername());
                break;
            case R.id.setting_account_activity_back_img:
                finish();
                break;


        }
    }

    //发送验证码
    private void sendVerifyCode(String phone) {
        String strUrl = "https://api.example/amtalk/member/sendcode?phone=" + phone;
        OkHttpUtil.getInstance().requestGet(strUrl, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("zhangsan-----", "json" + result);
                Gson gson = new Gson();
                // Only a status other than 200 is reported; on 200 the countdown simply keeps
                // running.
                final LoginCodeBean loginCodeBean = gson.fromJson(result, LoginCodeBean.class);

                if (loginCodeBean.getStatus() != 200) {
                    // The toast is posted with runOnUiThread, which also works when the callback
                    // arrives off the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showCustomToast(getApplicationContext(), loginCodeBean.getMsg());
                        }
                    });

                }
            }

            @Override
            public void onError(String msg) {
                // No code was sent, so the countdown ends at once and the button can send again.
                countdown = 0;
                handler.sendEmptyMessage(1);
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), msg));
            }
        });
    }

    //提交验证码 phone,code 验证码提交是否正确
    private void submitVerifyCode(String phone, String code) {
        // Sends the stored phone and the trimmed code; only status 200 leads on, and any other
        // reply or an error leaves the user on this page.
        String strUrl = "https://manager.course.example/amtalk/member/verification?phone=" + phone + "&code=" + code;
        OkHttpUtil.getInstance().requestGet(strUrl, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("zhangsan-----", "" + result);
                // A verified code goes on to the new phone, which needs it to change the number.
                if (new Gson().fromJson(result, LoginCodeBean.class).getStatus() == 200) {
                    startActivity(new Intent(ChangePhoneActivity.this, NewPhoneActivity.class).putExtra("code", code));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void refreshMask() {

    }
}
