/*
 * Models a reply of a message, an int status and a list of DataBean entries, all held in plain
 * fields with getters and setters. The entry type shares most of its string fields with
 * RecordBean.DataBean but is a separate class. It lacks ID, MEMBER_ID, TYPE and WATCH_ID and adds
 * two int fields, so moving data between the two means copying field by field. No type here
 * implements Serializable.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class SearchBean {

    private String msg;
    /**
     * An unset status reads 0, the primitive default, so absence cannot be detected from the
     * value.
     */
    private int status;
    /**
     * Null until set. The getter returns the stored list itself, not a copy, so changes a caller
     * makes show up in the bean.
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
     * Static nested, so entries do not reference an outer SearchBean and can outlive it.
     */
    public static class DataBean {

        /**
         * The string fields keep whatever was set, null included. Code that sorts by STARTTIME or
         * compares LIVE_ID values must parse them itself.
         */
        private String IMAGE;
        private String LIVECOURSE_ID;
        private String LIVE_ID;
        private String TITLE;
        private String STATUS;
        private String STARTTIME;
        private String AVA;
        private String LECTURER_ID;
        private String LABEL;
        private String THEME_ID;
        private String PROPAGANDA;
        private String YESORNO;
        private String CREATED;
        private String KEYWORDS;
        private String TEACHER;
        private String VIDEOID;
        private String ROOMID;
        /**
         * isreserve and isfavorite are ints rather than booleans, so any integer is accepted, and
         * a value that was never set reads 0.
         */
        private int isreserve;
        private int isfavorite;

        /**
         * Getters return the stored values; nothing fills in defaults for missing fields.
         */
        public String getIMAGE() {
            return IMAGE;
        }

        public String getLIVECOURSE_ID() {
            return LIVECOURSE_ID;
        }

        public String getLIVE_ID() {
            return LIVE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public String getAVA() {
            return AVA;
        }

        public String getLECTURER_ID() {
            return LECTURER_ID;
        }

        public String getLABEL() {
            return LABEL;
        }

        public String getTHEME_ID() {
            return THEME_ID;
        }

        public String getPROPAGANDA() {
            return PROPAGANDA;
        }

        public String getYESORNO() {
            return YESORNO;
        }

        public String getCREATED() {
            return CREATED;
        }

        public String getKEYWORDS() {
            return KEYWORDS;
        }

        public String getTEACHER() {
            return TEACHER;
        }

        public String getVIDEOID() {
            return VIDEOID;
        }

        public String getROOMID() {
            return ROOMID;
        }

        /**
         * Returns the raw int; no mapping to true or false happens here.
         */
        public int getIsreserve() {
            return isreserve;
        }

        public int getIsfavorite() {
            return isfavorite;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public void setLIVECOURSE_ID(String LIVECOURSE_ID) {
            this.LIVECOURSE_ID = LIVECOURSE_ID;
        }

        public void setLIVE_ID(String LIVE_ID) {
            this.LIVE_ID = LIVE_ID;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public void setAVA(String AVA) {
            this.AVA = AVA;
        }

        public void setLECTURER_ID(String LECTURER_ID) {
            this.LECTURER_ID = LECTURER_ID;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public void setTHEME_ID(String THEME_ID) {
            this.THEME_ID = THEME_ID;
        }

        public void setPROPAGANDA(String PROPAGANDA) {
            this.PROPAGANDA = PROPAGANDA;
        }

        public void setYESORNO(String YESORNO) {
            this.YESORNO = YESORNO;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setKEYWORDS(String KEYWORDS) {
            this.KEYWORDS = KEYWORDS;
        }

        public void setTEACHER(String TEACHER) {
            this.TEACHER = TEACHER;
        }

        public void setVIDEOID(String VIDEOID) {
            this.VIDEOID = VIDEOID;
        }

        public void setROOMID(String ROOMID) {
            this.ROOMID = ROOMID;
        }

        /**
         * Stores the given int unchanged; no range check limits it to 0 or 1.
         */
        public void setIsreserve(int isreserve) {
            this.isreserve = isreserve;
        }

        public void setIsfavorite(int isfavorite) {
            this.isfavorite = isfavorite;
        }
    }
}
