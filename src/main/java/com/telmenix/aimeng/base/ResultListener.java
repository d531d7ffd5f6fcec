/*
 * Two-outcome callback; both outcomes carry an untyped Object that receivers cast.
 */
package com.telmenix.aimeng.base;

/**
 * 结果回调
 */
public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Object result);
}
