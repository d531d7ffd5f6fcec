/*
 * Starts course payments: it opens the pay screen for a course, or hands server-supplied order
 * parameters to the WeChat or Alipay SDK. The WeChat path parses a JSON string into a PayReq and
 * sends it through a lazily created IWXAPI. The Alipay path runs the blocking PayTask on an IO
 * thread and publishes its result map on EventBus. Neither path returns a result to its caller
 * directly.
 */
package com.telmenix.aimeng.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telmenix.aimeng.app.App;
import com.telmenix.aimeng.app.AppConstants;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.module.pay.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import log.Logger;

public class PayManager {


    private static final class SingletonHolder {
        private static final PayManager instance = new PayManager();
    }

    public static PayManager getInstance() {
        return SingletonHolder.instance;
    }

    private PayManager() {
    }

    /**
     * Created on the first WeChat payment with the application context and AppConstants.wxAppId,
     * then reused.
     */
    private IWXAPI wxApi;

    public void openPayPage(Activity activity, CourseInfoBean courseInfoBean) {
        Intent intent = new Intent(activity, PayActivity.class);
        // PayActivity receives the course id, title and present price as extras keyed courseId,
        // courseName and coursePrice.
        intent.putExtra("courseId", courseInfoBean.getCourse_id());
        intent.putExtra("courseName", courseInfoBean.getCourse_title());
        intent.putExtra("coursePrice", courseInfoBean.getCourse_presentprice());
        ActivityJumper.startActivity(intent);
    }

    public void payWithWeChat(String payParams) {
        if (!CommonUtils.isWeChatInstalled()) {
            ToastUtils.showShort("未找到微信客户端，请先安装微信");
            return;
        }

        // The API is created before the empty-params check, so even a call with no params leaves
        // it initialised.
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(App.getContext(), AppConstants.wxAppId);
        }
        if (StringUtils.isEmpty(payParams)) {
            return;
        }
        Logger.debug("payParams", "by weixin");
        try {
            // Each of the seven keys is read with getString, which throws if the key is missing;
            // the catch only prints the trace, so no request is sent and the caller is not told.
            JSONObject wxJson = new JSONObject(payParams);
            PayReq request = new PayReq();
            request.appId = wxJson.getString("appid");
            request.partnerId = wxJson.getString("partnerid");
            request.prepayId = wxJson.getString("prepayid");
            request.nonceStr = wxJson.getString("noncestr");
            request.timeStamp = wxJson.getString("timestamp");
            request.packageValue = wxJson.getString("package");
            request.sign = wxJson.getString("sign");
            wxApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void payWithAlipay(final Activity activity, final String payParams) {
        if (StringUtils.isEmpty(payParams)) {
            return;
        }
        Logger.debug("payParams", "by alipay");
        // payV2 blocks until the payment flow ends, so it runs on the IO pool rather than on the
        // calling thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> resultParams = alipay.payV2(payParams, true);
                // The result map travels as a Message with a fixed what value; postSticky keeps
                // it, so a subscriber registered after the post still receives it.
                Message msg = new Message();
                msg.what = 0x7EF;
                msg.obj = resultParams;
                EventBus.getDefault().postSticky(msg);
                return null;
            }

            // SimpleTask requires this method; the outcome goes out through EventBus instead.
            @Override
            public void onSuccess(Void result) {
            }
        });

    }

}
