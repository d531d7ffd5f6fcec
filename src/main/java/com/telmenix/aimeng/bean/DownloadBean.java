/*
 * Holds a list response made of an int status, a message and a list of records, where each record
 * is a flat set of string values such as titles, ids, labels and times. Neither class has logic
 * beyond getters and setters, so no field is checked, trimmed or converted. Neither class
 * implements Serializable, so instances cannot be written with Java object serialization as they
 * stand.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class DownloadBean {
    /**
     * status : 1
     * msg : success
     * data : [{"LIVE_ID":"1","TITLE":"fff","CREATED":"1493971671","KEYWORDS":"","LECTURER_ID":"41","TEACHER":"","STATUS":"0","TYPE":"0","THEME_ID":"18","LABEL":"图表","VIDEOID":"","IMAGE":"fdsffds","AVA":"xes","PROPAGANDA":"shejiao","YESORNO":"","ROOMID":"","STARTTIME":"","MEMBER_ID":"39","DOWNLOAD_ID":"6","LIVECOURSE_ID":"5","ID":"1"}]
     */

    private int status;
    private String msg;
    /**
     * Left null until setData is called; the list passed in is kept by reference, so later changes
     * to it show through getData.
     */
    private List<DataBean> data;

    /**
     * status is an int while every record field is a String; a response with no status leaves it
     * at 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, even ids and counts, so numeric comparisons need parsing first, and
     * unset fields read as null rather than empty.
     */
    public static class DataBean {
        /**
         * LIVE_ID : 1
         * TITLE : fff
         * CREATED : 1493971671
         * KEYWORDS :
         * LECTURER_ID : 41
         * TEACHER :
         * STATUS : 0
         * TYPE : 0
         * THEME_ID : 18
         * LABEL : 图表
         * VIDEOID :
         * IMAGE : fdsffds
         * AVA : xes
         * PROPAGANDA : shejiao
         * YESORNO :
         * ROOMID :
         * STARTTIME :
         * MEMBER_ID : 39
         * DOWNLOAD_ID : 6
         * LIVECOURSE_ID : 5
         * ID : 1
         */

        private String LIVE_ID;
        private String TITLE;
        /**
         * Held as the raw string, not a number or date; convert it before sorting or doing
         * arithmetic.
         */
        private String CREATED;
        private String KEYWORDS;
        private String LECTURER_ID;
        private String TEACHER;
        /**
         * Stored as given; the sample shows it empty, so it may be blank even when LECTURER_ID is
         * set.
         */
        private String STATUS;
        private String TYPE;
        private String THEME_ID;
        private String LABEL;
        /**
         * May be an empty string, as in the sample, so test for both null and empty before using
         * it.
         */
        private String VIDEOID;
        private String IMAGE;
        private String AVA;
        private String PROPAGANDA;
        /**
         * Kept as a String rather than a boolean; no method here interprets its value.
         */
        private String YESORNO;
        private String ROOMID;
        /**
         * Like CREATED, kept as text with no parsing; the sample shows it empty.
         */
        private String STARTTIME;
        private String MEMBER_ID;
        /**
         * DOWNLOAD_ID, MEMBER_ID and ID are separate values, and none is derived from or checked
         * against another here.
         */
        private String DOWNLOAD_ID;
        private String LIVECOURSE_ID;
        private String ID;

        /**
         * Getter and setter names keep the upper-case field names, for example getLIVE_ID, so any
         * code or mapping that relies on property names must use this exact spelling.
         */
        public String getLIVE_ID() {
            return LIVE_ID;
        }

        public void setLIVE_ID(String LIVE_ID) {
            this.LIVE_ID = LIVE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCREATED() {
            return CREATED;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public String getKEYWORDS() {
            return KEYWORDS;
        }

        public void setKEYWORDS(String KEYWORDS) {
            this.KEYWORDS = KEYWORDS;
        }

        public String getLECTURER_ID() {
            return LECTURER_ID;
        }

        public void setLECTURER_ID(String LECTURER_ID) {
            this.LECTURER_ID = LECTURER_ID;
        }

        public String getTEACHER() {
            return TEACHER;
        }

        public void setTEACHER(String TEACHER) {
            this.TEACHER = TEACHER;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getTHEME_ID() {
            return THEME_ID;
        }

        public void setTHEME_ID(String THEME_ID) {
            this.THEME_ID = THEME_ID;
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public String getVIDEOID() {
            return VIDEOID;
        }

        public void setVIDEOID(String VIDEOID) {
            this.VIDEOID = VIDEOID;
        }

        public String getIMAGE() {
            return IMAGE;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public String getAVA() {
            return AVA;
        }

        public void setAVA(String AVA) {
            this.AVA = AVA;
        }

        public String getPROPAGANDA() {
            return PROPAGANDA;
        }

        public void setPROPAGANDA(String PROPAGANDA) {
            this.PROPAGANDA = PROPAGANDA;
        }

        public String getYESORNO() {
            return YESORNO;
        }

        public void setYESORNO(String YESORNO) {
            this.YESORNO = YESORNO;
        }

        public String getROOMID() {
            return ROOMID;
        }

        public void setROOMID(String ROOMID) {
            this.ROOMID = ROOMID;
        }

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getMEMBER_ID() {
            return MEMBER_ID;
        }

        public void setMEMBER_ID(String MEMBER_ID) {
            this.MEMBER_ID = MEMBER_ID;
        }

        public String getDOWNLOAD_ID() {
            return DOWNLOAD_ID;
        }

        public void setDOWNLOAD_ID(String DOWNLOAD_ID) {
            this.DOWNLOAD_ID = DOWNLOAD_ID;
        }

        public String getLIVECOURSE_ID() {
            return LIVECOURSE_ID;
        }

        public void setLIVECOURSE_ID(String LIVECOURSE_ID) {
            this.LIVECOURSE_ID = LIVECOURSE_ID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
