/*
 * Receives WeChat SDK callbacks through the share library's handler activity. Incoming requests
 * are ignored. Each response is logged with its error code, message and type. The activity
 * finishes only for message-sending or authorization responses and stays open for any other type.
 */
package com.telmenix.aimengtaoke.wxapi;

import android.util.Log;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "WXEntryActivity, errCode = " + resp.errCode + " ==>resp.errStr==>" + resp.errStr + " ==>resp.type==>" + resp.getType());
		// Both cases finish whatever the error code, so success, cancel and failure all close the
		// activity.
		switch(resp.getType()) {
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX :
				finish();
				break;
			case ConstantsAPI.COMMAND_SENDAUTH :
				finish();
				break;
		}
	}
}
