/*
 * Shows the logged-in user's nickname, sex and birth date in editable views and sends the edited
 * values, with the stored avatar unchanged, to the server as one GET request. onCreate binds the
 * views first and then calls loadUserInfo to fill them from LoginUserManager's stored user; the
 * fields would be null without that order. The sex dialog and the date picker only change the text
 * views, and those views are the form state that onViewClicked reads on commit. A reply with
 * status 200 updates the stored user, saves it to preferences, posts a sticky EventBus message and
 * closes the screen; any other status leaves the screen open with no message.
 */
package com.telmenix.aimeng.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.bean.ChangeUserInfoBean;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.userinfo_edit_username)
    EditText userinfoEditUsername;
    @BindView(R.id.userinfo_clear_edit_iv)
    ImageView userinfoClearEditIv;
    @BindView(R.id.userinfo_sex_tv)
    TextView userinfoSexTv;
    @BindView(R.id.userinfo_shengri_tv)
    TextView userinfoShengriTv;

    /**
     * A new dialog is assigned on every showSexDialog call, and the option listeners read this
     * field, so they act on the dialog most recently shown.
     */
    Dialog sexDialog;

    /**
     * Replaced on each showDatePicker call; it opens on today's date, not on the birth date
     * already shown.
     */
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because loadUserInfo writes into the bound views.
        loadUserInfo();
        refreshMask();
    }


    /**
     * One handler serves all five clickable views; each id in the annotation has a matching case
     * below.
     */
    @OnClick({R.id.userinfo_activity_back_img, R.id.userinfo_activity_commit, R.id.userinfo_clear_edit_iv, R.id.userinfo_select_sex_ll, R.id.userinfo_shengri_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userinfo_activity_commit:
                // The nickname is trimmed before the check, so a name made only of spaces is
                // rejected like an empty one. The trimmed text is also what gets sent. Sex and
                // birth date are sent exactly as their views show them, so an untouched field
                // resends the stored value.
                if (TextUtils.isEmpty(userinfoEditUsername.getText().toString().trim())) {
                    ToastUtils2.showCustomToast(UserInfoActivity.this, "昵称不能为空");
                    return;
                }
                //更新用户后台信息
                updateUserInfo(LoginUserManager.getInstance().getMemberId(), LoginUserManager.getInstance().getUserInfo().getAva(), userinfoEditUsername.getText().toString().trim(),
                        userinfoSexTv.getText().toString().trim(), userinfoShengriTv.getText().toString().trim());

                break;
            case R.id.userinfo_activity_back_img:
                finish();
                break;
            case R.id.userinfo_clear_edit_iv:
                userinfoEditUsername.setText("");
                break;
            case R.id.userinfo_select_sex_ll:
                showSexDialog();
                break;
            case R.id.userinfo_shengri_ll:
                showDatePicker();
                break;
        }
    }

    /**
     * Every value goes through encodeParam, so a space, '&' or '=' in a nickname cannot split the
     * query into extra parameters. The avatar is sent exactly as the stored user holds it.
     */
    private void updateUserInfo(String memberid, String icon, String nick, String sex, String datetime) {
        // Example: the nickname "A&B c" is encoded as "A%26B+c", so the server receives one nick
        // value rather than a cut-off nick and a stray B parameter.
        final String url = "https://manager.app.example/amtalk/member/change?memberid=" + encodeParam(memberid) + "&nick=" + encodeParam(nick) + "&sex=" + encodeParam(sex) + "&dateofbirth=" + encodeParam(datetime) + "&ava=" + encodeParam(icon);
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(String res) {
                Log.i("devlog-----", url + "url" + res);
                // Only the status field of the parsed reply is read, and 200 is the only value
                // treated as success.
                ChangeUserInfoBean changeUserInfoBean = new Gson().fromJson(res, ChangeUserInfoBean.class);
                if (changeUserInfoBean.getStatus() == 200) {
                    // The stored user takes the change; the message with what = 4000 is handed to
                    // the default EventBus through postSticky before the screen is finished.
                    UserBean user = LoginUserManager.getInstance().getUserInfo();
                    // nick, sex and datetime are this method's parameters, which are the trimmed
                    // values put in the request, so the local copy matches what the server was
                    // sent.
                    user.setNick(nick);
                    user.setSex(sex);
                    user.setDateofbirth(datetime);
                    // The whole user is serialized again under SP_KEY_USERINFO, so the saved copy
                    // keeps the avatar and any other fields next to the three new values.
                    PrefsUtils.putString("SP_KEY_USERINFO", GsonUtils.toJson(user));
                    Message message = new Message();
                    message.what = ManagerUrls.eventCode4000;
                    // Because the event is sticky, EventBus keeps it after this screen finishes,
                    // so a subscriber that registers later still receives it.
                    EventBus.getDefault().postSticky(message);
                    finish();
                }

            }
        });
    }

    /**
     * 对查询参数做URL编码
     */
    private static String encodeParam(String value) {
        // A null argument comes back as null instead of an encoded string.
        if (value == null) {
            return null;
        }
        try {
            // With UTF-8, a space becomes "+" and reserved characters become percent escapes; for
            // example "=" becomes "%3D".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so in practice this branch, which
            // returns the raw value, is never reached.
            return value;
        }
    }


    /**
     * 加载本地的用户信息
     */
    private void loadUserInfo() {
        // Each getter result is shown as it is. The sex and birth-date text set here is what a
        // commit sends if the user does not change it.
        userinfoEditUsername.setText(LoginUserManager.getInstance().getUserInfo().getNick());
        userinfoSexTv.setText(LoginUserManager.getInstance().getUserInfo().getSex());
        userinfoShengriTv.setText(LoginUserManager.getInstance().getUserInfo().getDateofbirth());
    }


    /**
     * 性别
     */
    private void showSexDialog() {
        // A fresh dialog is built on each tap. The bottom-full style, bottom gravity and the
        // MATCH_PARENT width set below make it a full-width sheet at the bottom of the screen.
        sexDialog = new Dialog(this, R.style.dialog_bottom_full);
        sexDialog.setCanceledOnTouchOutside(true);
        sexDialog.setCancelable(true);
        Window window = sexDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View contentView = View.inflate(this, R.layout.dialog_sex, null);

        contentView.findViewById(R.id.diaog_sex_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option first checks that the dialog is still showing, so a tap that arrives
                // after it was dismissed changes nothing.
                if (sexDialog != null && sexDialog.isShowing()) {
                    userinfoSexTv.setText("男");
                    sexDialog.dismiss();
                }
            }
        });

        contentView.findViewById(R.id.dialog_sex_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexDialog != null && sexDialog.isShowing()) {
                    userinfoSexTv.setText("女");
                    sexDialog.dismiss();
                }
            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexDialog != null && sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });
        window.setContentView(contentView);
        // The size is set after the content view, so it applies to the inflated sheet before show.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sexDialog.show();
    }


    /**
     * 显示选择时间
     */
    private void showDatePicker() {
        //Calendar对象默认初始化为当前系统时间
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date from the Calendar above, whatever birth date is
        // displayed.
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so one is added and the result is padded. Month index
                // 8 gives "09", while index 9 gives "10" with no padding.
                String monthStr = monthOfYear < 9 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                // Days are already one-based: 5 gives "05" and 10 stays "10". A year with month
                // index 8 and day 5 therefore becomes year-09-05.
                String dayStr = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                String date = String.valueOf(year) + "-" + monthStr + "-" + dayStr;
                userinfoShengriTv.setText(date);
            }
            // monthOfYear表示月份（0-11）
            //dayOfMonth表示月份中的某一天（1-31）
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void refreshMask() {
    }
}
