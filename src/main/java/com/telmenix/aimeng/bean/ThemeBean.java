/*
 * Models a reply of a message, an int status and a list of DataBean entries with six string
 * fields. Only the nested DataBean implements Serializable, so a single entry can be serialized
 * while a whole ThemeBean cannot.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class ThemeBean {

    private String msg;
    private int status;
    /**
     * Null until set. The getter returns this list itself, so changes made through it alter the
     * bean.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or renaming a field changes that value and makes entries serialized earlier fail to load.
     * Because the class is static, serializing an entry does not pull in an outer ThemeBean.
     */
    public static class DataBean implements java.io.Serializable {

        private String CREATED;
        private String PROPAGANDA;
        private String THEME_ID;
        private String IMAGE;
        private String TITLE;
        private String DETAILED;

        public String getCREATED() {
            return CREATED;
        }

        public String getPROPAGANDA() {
            return PROPAGANDA;
        }

        public String getTHEME_ID() {
            return THEME_ID;
        }

        public String getIMAGE() {
            return IMAGE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getDETAILED() {
            return DETAILED;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setPROPAGANDA(String PROPAGANDA) {
            this.PROPAGANDA = PROPAGANDA;
        }

        public void setTHEME_ID(String THEME_ID) {
            this.THEME_ID = THEME_ID;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public void setDETAILED(String DETAILED) {
            this.DETAILED = DETAILED;
        }
    }
}
