/*
 * Message-center reply with status, message and a list of entries; each entry holds an id, a
 * creation time and the text, all as Strings.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

/**
 * 消息中心列表
 */
public class MessageBean {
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
     * Static, so entries can be created on their own without a MessageBean; the getters follow the
     * upper-case field names, for example getXXTZ_ID.
     */
    public static class DataBean {
        private String XXTZ_ID;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String CREATED;
        private String TEXT;

        public String getXXTZ_ID() {
            return XXTZ_ID;
        }

        public String getCREATED() {
            return CREATED;
        }

        public String getTEXT() {
            return TEXT;
        }

        public void setXXTZ_ID(String XXTZ_ID) {
            this.XXTZ_ID = XXTZ_ID;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setTEXT(String TEXT) {
            this.TEXT = TEXT;
        }
    }
}
