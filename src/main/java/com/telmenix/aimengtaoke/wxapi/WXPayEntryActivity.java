/*
 * Receives WeChat payment results. onCreate builds an API object for the app id and hands it the
 * launching intent, and onNewIntent does the same for later intents, so the SDK calls back onResp.
 * Only pay-type responses are acted on. Success shows a toast and posts an EventBus message, while
 * user cancel and other codes show failure toasts. The activity then finishes; requests are
 * ignored.
 */
package com.telmenix.aimengtaoke.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.telmenix.aimeng.app.AppConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Set in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent rather than the one that first started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + " ==>resp.errStr==>" + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(resp.errCode == BaseResp.ErrCode.ERR_OK){
                Toast.makeText(this, "订单支付成功", Toast.LENGTH_SHORT).show();
                Message msg = new Message();
                // Subscribers pick out the payment success event by this code.
                msg.what = AppConstants.eventCode2030;
                EventBus.getDefault().post(msg);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "订单支付失败，用户取消支付", Toast.LENGTH_SHORT).show();
            } else {
                // The raw error code goes in brackets so the user can report which failure
                // occurred.
                Toast.makeText(this, "订单支付失败，请重试！[" + resp.errCode + "]", Toast.LENGTH_SHORT).show();
            }
            // Reached only for pay responses; other response types leave the activity open.
            WXPayEntryActivity.this.finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
