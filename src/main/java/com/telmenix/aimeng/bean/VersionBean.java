/*
 * Models a reply of a message, an int status and a list of DataBean entries with six string
 * fields, all stored and returned unchanged. Neither class implements Serializable.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class VersionBean {

    private String msg;
    private int status;
    /**
     * Null until set and returned without copying, so callers must check for null before reading
     * entries.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    /**
     * Reads 0 when never set, the same as a status explicitly set to 0.
     */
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

    public static class DataBean {

        /**
         * Every field is a String. Compared as text, "10" sorts before "9", so any numeric
         * ordering of these values needs an explicit parse.
         */
        private String PATH;
        private String TYPE;
        private String BBH;
        private String TEXT;
        private String CREATED;
        private String VERSION_ID;

        public String getPATH() {
            return PATH;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getBBH() {
            return BBH;
        }

        public String getTEXT() {
            return TEXT;
        }

        public String getCREATED() {
            return CREATED;
        }

        public String getVERSION_ID() {
            return VERSION_ID;
        }

        public void setPATH(String PATH) {
            this.PATH = PATH;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setBBH(String BBH) {
            this.BBH = BBH;
        }

        public void setTEXT(String TEXT) {
            this.TEXT = TEXT;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setVERSION_ID(String VERSION_ID) {
            this.VERSION_ID = VERSION_ID;
        }
    }
}
