package com.telmenix.aimeng.activity;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telmenix.aimeng.bean.YuYueBean;

import app.net.OkHttpUtil;

/**
 * Handles the response of a live reservation request.
 */
class ReserveCallback implements OkHttpUtil.StringCallback {

    final NowLiveActivity activity;
    final String url;
    final int position;

    ReserveCallback(NowLiveActivity activity, String url, int position) {
        this.activity = activity;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onSuccess(String str) {
        Log.i("zhangsan-----yuyue", url + "---" + str);
        YuYueBean yuYueBean = new Gson().fromJson(str, YuYueBean.class);
        // The row is updated only if there is a non-null response with a non-empty message, and
        // marked reserved only on status 200.
        if (yuYueBean != null && !TextUtils.isEmpty(yuYueBean.getMsg())) {
            // position is the one captured when the reservation was requested.
            activity.runOnUiThread(new ReserveUpdater(this, yuYueBean));
        }
    }

    @Override
    public void onError(String s) {

    }
}
