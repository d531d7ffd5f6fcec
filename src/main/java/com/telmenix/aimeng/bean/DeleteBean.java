/*
 * Status and message returned after a record is deleted; nothing here interprets the status.
 */
package com.telmenix.aimeng.bean;

/**
 * 删除记录的返回
 */
public class DeleteBean {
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
