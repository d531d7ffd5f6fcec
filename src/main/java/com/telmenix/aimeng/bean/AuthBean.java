/*
 * Serializable holder for one live-authorization reply: a check code, a message and the user's
 * watermark text, which AuthStore reads; it has no logic beyond getters and setters.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

/**
 * 直播授权（check 为 1 可观看），watermark 为该用户的水印
 */
public class AuthBean implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private int check;
    private String msg;
    private String watermark;

    public int getCheck() {
        return check;
    }

    public String getMsg() {
        return msg;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
