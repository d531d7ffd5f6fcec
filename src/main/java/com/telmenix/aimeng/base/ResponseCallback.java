/*
 * Funnels both outcomes into onResult, so a subclass must tell success from failure by the object
 * it receives.
 */
package com.telmenix.aimeng.base;

/**
 * 成功与失败都交给 onResult
 */
public abstract class ResponseCallback implements ResultListener {

    public abstract void onResult(Object object);

    @Override
    public void onSuccess(Object result) {
        onResult(result);
    }

    @Override
    public void onFailure(Object result) {
        onResult(result);
    }
}
