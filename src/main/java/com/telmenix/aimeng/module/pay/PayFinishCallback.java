/*
 * Callback that PayActivity.showPaySuccess attaches to the payment result dialog: success closes
 * the payment activity, and failure does nothing.
 */
package com.telmenix.aimeng.module.pay;

import com.telmenix.library.base.ResultCallback;

class PayFinishCallback extends ResultCallback {

    final PayActivity payActivity;

    PayFinishCallback(PayActivity payActivity){
        this.payActivity = payActivity;
    }

    @Override
    public void onFailure(Object result) {
        //不进行操作
    }

    @Override
    public void onSuccess(Object result) {
        //关闭支付页面
        payActivity.finish();
    }
}
