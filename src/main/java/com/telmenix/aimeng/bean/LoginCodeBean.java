/*
 * Status and message returned by the send-code and verify-code requests; nothing here decides what
 * a status means.
 */
package com.telmenix.aimeng.bean;

/**
 * 发送/校验验证码的返回
 */
public class LoginCodeBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
