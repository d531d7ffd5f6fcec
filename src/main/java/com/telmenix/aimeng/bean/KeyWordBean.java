/*
 * Search hot-word reply: status, message and a list of entries, each wrapping one KEYWORD string.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

/**
 * 搜索热词列表
 */
public class KeyWordBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing KeyWordBean; the field
     * keeps its upper-case name, and the accessors follow it.
     */
    public static class DataBean {
        private String KEYWORD;

        public String getKEYWORD() {
            return KEYWORD;
        }

        public void setKEYWORD(String KEYWORD) {
            this.KEYWORD = KEYWORD;
        }
    }
}
