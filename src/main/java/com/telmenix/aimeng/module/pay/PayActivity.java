/*
 * Checkout screen for one course. onCreate binds views, reads the course id, name and price from
 * the intent extras, shows the price, selects a payment method and starts a 15-minute countdown,
 * then registers for EventBus. Confirming asks the server for payment parameters, optionally after
 * a PayCheckDialog, and hands them to PayManager for WeChat or Alipay. Payment results come back
 * as EventBus Messages in onReceive. There Alipay status codes become toasts, and a success opens
 * PayResultDialog, whose PayFinishCallback closes this activity. onDestroy stops the countdown and
 * unregisters from EventBus.
 */
package com.telmenix.aimeng.module.pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.bean.CourseInfoAliPayParamsBean;
import com.telmenix.aimeng.bean.CourseInfoWeiXinPayParamsBean;
import com.telmenix.aimeng.bean.PayResult;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.utils.PayManager;
import com.telmenix.aimeng.view.PayCheckDialog;
import com.telmenix.aimeng.view.PayResultDialog;
import com.telmenix.library.annotion.BindLogin;
import com.telmenix.library.base.ResultCallback;

import app.net.CoursePayApi;

import java.util.Map;

import log.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.exception.ParseException;

import setup.EventBusUtils;

@BindLogin
public class PayActivity extends BaseActivity {

    @BindView(R.id.id_toolbar_title)
    TextView mTitleView;                //标题 - 支付订单

    @BindView(R.id.id_back_img)
    ImageView mBackImageView;           //后退按钮

    @BindView(R.id.id_remain_pay_chronometer)
    Chronometer mPayEndTimeView;        //计时器

    @BindView(R.id.id_pay_course_title)
    TextView mPayCourseTitleView;       //课程付款金额

    @BindView(R.id.id_pay_by_weixin_selected)
    ImageView mCourseWeixinPayIconView; //微信支付选中按钮

    @BindView(R.id.id_pay_by_weixin)
    RelativeLayout mCourseWeixinView;   //微信支付

    @BindView(R.id.id_pay_by_alipay_selected)
    ImageView mCourseAliPayIconView;    //支付宝支付选中按钮

    @BindView(R.id.id_pay_by_alipay)
    RelativeLayout mCourseAliPayView;   //支付宝支付

    @BindView(R.id.id_course_btn_pay_ok)
    TextView mCourseInfoPayView;        //确认支付

    /**
     * Drives both the selection icons and the branch taken in requestPayParams, including which
     * bean type the server result is cast to when the request succeeds.
     */
    private boolean  payByWeixin   = true;      //微信支付, 默认选择微信
    /**
     * These stay "" only when there are no extras at all; a bundle that lacks a key makes
     * readArguments store null instead.
     */
    private String   courseId      = "";        //支付课程ID
    private String   courseName    = "";        //课程名
    private String   coursePrice   = "";        //课程价格
    private CountDownTimer countDownTimer = null;

    /**
     * The base is set 15 minutes ahead, so the Chronometer counts negative elapsed time and
     * formats it with a leading minus sign. The tick handler strips that first character, and it
     * stops the view once the current time reaches the base.
     */
    private void startCountdown() {
        mPayEndTimeView.setBase(SystemClock.elapsedRealtime() + 15 * 60 * 1000);
        mPayEndTimeView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // 去掉倒计时显示的负号
                mPayEndTimeView.setText(mPayEndTimeView.getText().toString().substring(1));
                // Once now minus base is zero or more, the 15 minutes are over. Stopping here
                // leaves the display at its last value instead of letting it count up past zero.
                if (SystemClock.elapsedRealtime() - mPayEndTimeView.getBase() >= 0) {
                    mPayEndTimeView.stop();
                }
            }
        });
        mPayEndTimeView.start();
    }

    /**
     * Must run after readArguments, because it shows coursePrice. updatePayIcons then reflects the
     * default WeChat choice.
     */
    private void initView() {
        mTitleView.setText("支付订单");         //标题
        mBackImageView.setOnClickListener(v ->{
            finish();
        });

        // The price string is shown exactly as passed in the extras, with no division by 100.
        mPayCourseTitleView.setText("¥"+coursePrice);                //设置付款金额

        updatePayIcons();
        startCountdown();
    }

    private void readArguments() {
        Bundle bundle = getIntentExtras();
        if(bundle == null) {
            return;
        }

        courseId    = bundle.getString("courseId");
        courseName  = bundle.getString("courseName");
        coursePrice = bundle.getString("coursePrice");
    }

    /**
     * Exactly one check icon is visible at a time. INVISIBLE rather than GONE keeps both rows the
     * same size when the choice flips.
     */
    private void updatePayIcons() {
        mCourseWeixinPayIconView.setVisibility(payByWeixin ? View.VISIBLE:View.INVISIBLE);
        mCourseAliPayIconView.setVisibility(payByWeixin ? View.INVISIBLE:View.VISIBLE);
    }

    /**
     * The loading indicator is shown before the request, and both callbacks hide it. Only a
     * ParseException produces a toast; any other failure just removes the indicator.
     */
    private void requestPayParams() {
        showLoading();

        CoursePayApi.requestPayOrder(courseId, payByWeixin, new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                hideLoading();
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                }
            }

            @Override
            public void onSuccess(Object result) {
                hideLoading();

                // payByWeixin is read when the result arrives, and the cast must match the bean
                // type the API returned for that method. WeChat receives the whole bean as JSON,
                // while Alipay receives only its order_info string together with this activity.
                if(payByWeixin) {
                    CourseInfoWeiXinPayParamsBean bean = (CourseInfoWeiXinPayParamsBean)result;
                    PayManager.getInstance().payWithWeChat(GsonUtils.toJson(bean));
                } else {
                    CourseInfoAliPayParamsBean bean = (CourseInfoAliPayParamsBean)result;
                    PayManager.getInstance().payWithAlipay(PayActivity.this,bean.getOrder_info());
                }
            }
        });
    }


    /**
     * ButterKnife.bind must come before initView, because initView uses the bound view fields.
     * EventBus registration comes last, so results arrive only once the screen is fully set up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);

        //获取参数
        readArguments();

        //初始界面
        initView();

        //注册EventBus
        EventBusUtils.registerIfNeeded(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the bound view field has already been cleared by an
        // unbind.
        if (mPayEndTimeView != null) {
            mPayEndTimeView.stop();
        }

        EventBusUtils.unregisterIfNeeded(this);
    }

    @OnClick({R.id.id_course_btn_pay_ok, R.id.id_pay_by_alipay, R.id.id_pay_by_weixin})
    public void onEventClick(View v) {
        switch (v.getId()) {
            case R.id.id_course_btn_pay_ok:     //确认支付
                // When the pay check is enabled, payment proceeds only through the dialog's
                // success callback; its failure callback deliberately does nothing.
                if(AppSettingManager.getInstance().isPayCheckValid()) {
                    //如果需要异常检测, 弹出异常检测提示框
                    PayCheckDialog dialog = new PayCheckDialog(this);
                    dialog.setCallback(new ResultCallback() {
                        @Override
                        public void onFailure(Object o) {
                            //不执行支付操作
                        }

                        @Override
                        public void onSuccess(Object o) {
                            //正常执行支付操作
                            requestPayParams();
                        }
                    });
                    dialog.show();
                } else {
                    //不需要弹出异常检测提示框, 直接支付
                    requestPayParams();
                }

                break;
            // Choosing a method only changes the flag and the icons; nothing is sent until confirm
            // is clicked.
            case R.id.id_pay_by_alipay:         //选择支付宝支付
                payByWeixin = false;
                updatePayIcons();
                break;
            case R.id.id_pay_by_weixin:         //选择微信支付
                payByWeixin = true;
                updatePayIcons();
                break;
        }
    }

    /**
     * onReceive is delivered on the poster's thread (ThreadMode.POSTING), which may not be the
     * main thread. The dialog is therefore created and shown through runOnUiThread.
     */
    private void showPaySuccess() {
        //支付成功
        runOnUiThread(()->{
            PayResultDialog dialog = new PayResultDialog(this);
            dialog.setCallback(new PayFinishCallback(this));
            dialog.show();
        });
    }

    /*
     * 接收EventBus事件返回的数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message message) {

        switch (message.what) {
            case AppConstants.eventCode2030:       //微信支付成功返回
                showPaySuccess();
                break;
            case AppConstants.eventCode2031:  //支付宝支付结果返回
                // message.obj is cast unchecked to the Alipay result map. PayResult reads
                // resultStatus and result from that map.
                PayResult alipayResult = new PayResult((Map<String, String>) message.obj);
                Logger.log("ali支付结果resultInfo==>" + alipayResult.getResult());

                String resultStatus = alipayResult.getResultStatus();
                Logger.log("ali支付结果resultStatus==>" + resultStatus);

                // Any status not listed below keeps -1 and ends in the failure toast.
                int payResultCode = -1;     //默认出错误

                // Codes map to 0 through 5, but only three outcomes differ: 0 is success, 1 and 2
                // are pending, and everything else is failure. For example, "6001" becomes 4,
                // which falls to the default branch and shows the failure toast with [6001].
                switch (resultStatus) {
                    case "9000":        //订单支付成功
                        payResultCode = 0;
                        break;
                    case "8000":        //订单正在处理中
                        payResultCode = 1;
                        break;
                    case "6004":        //订单正在处理中
                        payResultCode = 2;
                        break;
                    case "4000":        //订单支付失败
                        payResultCode = 3;
                        break;
                    case "6001":        //用户中途取消
                        payResultCode = 4;
                        break;
                    case "6002":        //网络连接出错
                        payResultCode = 5;
                        break;
                }
                switch (payResultCode) {
                    case 0:
                        ToastUtils.showShort("订单支付成功");
                        // Success both toasts and opens the result dialog; the WeChat path (2030)
                        // opens the dialog without a toast.
                        showPaySuccess();
                        break;
                    case 1:
                    case 2:
                        ToastUtils.showShort("订单正在处理中，请稍候去我的订单查看[" + resultStatus + "]");
                        break;
                    default:            //其他支付错误
                        ToastUtils.showShort("订单支付失败，请重试！["+ resultStatus+"]");
                        break;
                }

                break;
        }
    }
}
