/*
 * Models a reply made of a message, an int status and a list of DataBean records whose fields are
 * all strings. The methods only store and return values: nothing converts, validates or fills in
 * defaults. Code that reads the status or the record fields must handle absent values and do its
 * own parsing. Neither class implements Serializable, so Java serialization of either one throws
 * NotSerializableException.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class RecordBean {

    /**
     * Null until setMsg is called; nothing supplies an empty default.
     */
    private String msg;
    /**
     * This is a primitive, so an instance whose status was never set reads 0, the same as a status
     * set to 0.
     */
    private int status;
    /**
     * Starts as null rather than an empty list. getData hands back this same object, so edits made
     * through it change the bean, and setData keeps the caller's list without copying it.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * May return null, so callers must check before iterating.
     */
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
     * Static nested, so a record holds no reference to an enclosing RecordBean and can be built or
     * kept on its own.
     */
    public static class DataBean {

        /**
         * Every field is a String, including the ID fields, STARTTIME and CREATED. Numeric or date
         * comparison therefore needs a parse first; compared as text, "10" sorts before "9".
         */
        private String ID;
        private String IMAGE;
        private String KEYWORDS;
        private String MEMBER_ID;
        private String LIVE_ID;
        private String LIVECOURSE_ID;
        private String TITLE;
        private String TYPE;
        private String STATUS;
        private String LABEL;
        private String PROPAGANDA;
        private String STARTTIME;
        private String LECTURER_ID;
        private String THEME_ID;
        private String CREATED;
        private String TEACHER;
        private String AVA;
        private String YESORNO;
        private String VIDEOID;
        private String ROOMID;
        private String WATCH_ID;

        /**
         * Each getter returns the field as stored, so a field that was never set comes back as
         * null.
         */
        public String getID() {
            return ID;
        }

        public String getIMAGE() {
            return IMAGE;
        }

        public String getKEYWORDS() {
            return KEYWORDS;
        }

        public String getMEMBER_ID() {
            return MEMBER_ID;
        }

        public String getLIVE_ID() {
            return LIVE_ID;
        }

        public String getLIVECOURSE_ID() {
            return LIVECOURSE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getLABEL() {
            return LABEL;
        }

        public String getPROPAGANDA() {
            return PROPAGANDA;
        }

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public String getLECTURER_ID() {
            return LECTURER_ID;
        }

        public String getTHEME_ID() {
            return THEME_ID;
        }

        public String getCREATED() {
            return CREATED;
        }

        public String getTEACHER() {
            return TEACHER;
        }

        public String getAVA() {
            return AVA;
        }

        public String getYESORNO() {
            return YESORNO;
        }

        public String getVIDEOID() {
            return VIDEOID;
        }

        public String getROOMID() {
            return ROOMID;
        }

        public String getWATCH_ID() {
            return WATCH_ID;
        }

        /**
         * Each setter accepts any string, empty or null, with no trimming or format check.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public void setKEYWORDS(String KEYWORDS) {
            this.KEYWORDS = KEYWORDS;
        }

        public void setMEMBER_ID(String MEMBER_ID) {
            this.MEMBER_ID = MEMBER_ID;
        }

        public void setLIVE_ID(String LIVE_ID) {
            this.LIVE_ID = LIVE_ID;
        }

        public void setLIVECOURSE_ID(String LIVECOURSE_ID) {
            this.LIVECOURSE_ID = LIVECOURSE_ID;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public void setPROPAGANDA(String PROPAGANDA) {
            this.PROPAGANDA = PROPAGANDA;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public void setLECTURER_ID(String LECTURER_ID) {
            this.LECTURER_ID = LECTURER_ID;
        }

        public void setTHEME_ID(String THEME_ID) {
            this.THEME_ID = THEME_ID;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setTEACHER(String TEACHER) {
            this.TEACHER = TEACHER;
        }

        public void setAVA(String AVA) {
            this.AVA = AVA;
        }

        public void setYESORNO(String YESORNO) {
            this.YESORNO = YESORNO;
        }

        public void setVIDEOID(String VIDEOID) {
            this.VIDEOID = VIDEOID;
        }

        public void setROOMID(String ROOMID) {
            this.ROOMID = ROOMID;
        }

        public void setWATCH_ID(String WATCH_ID) {
            this.WATCH_ID = WATCH_ID;
        }

    }
}
