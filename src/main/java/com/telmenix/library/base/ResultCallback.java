package com.telmenix.library.base;

/**
 * 通用的请求结果回调函数
 */

public abstract class ResultCallback {
    /**
     * 请求成功
     */
    public abstract void onSuccess(Object result);

    /**
     * 请求失败
     */
    public abstract void onFailure(Object result);
}
