/*
 * Serializable wrapper around the single order_info string for one payment order.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

/**
 * 支付宝支付参数
 */
public class CourseInfoAliPayParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String order_info;

    public String getOrder_info() {
        return order_info;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }
}
