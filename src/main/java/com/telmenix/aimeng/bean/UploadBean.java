/*
 * Upload reply with an integer status, message text and data as a plain String, so callers read
 * the uploaded image's address straight from getData.
 */
package com.telmenix.aimeng.bean;

/**
 * 图片上传的返回，data 为图片地址
 */
public class UploadBean {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }
}
