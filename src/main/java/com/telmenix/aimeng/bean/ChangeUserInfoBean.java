/*
 * Holds a reply made of a status code, a message and a nested record of thirteen string fields,
 * with plain accessors and no checks.
 */
package com.telmenix.aimeng.bean;

public class ChangeUserInfoBean {

    /**
     * Null until setData is called, so readers must check it before calling its getters.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0; no meaning is assigned to its values here.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * All thirteen values are strings, even those that look numeric or date-like such as INTEGRAL,
     * WALLET and DATEOFBIRTH. Any arithmetic or date handling therefore needs parsing by the
     * caller, and an unset field stays null rather than becoming 0 or an empty string.
     */
    public static class DataBean {

        private String CREATED;
        private String DATEOFBIRTH;
        private String HONORSTAR;
        private String IB;
        private String INTEGRAL;
        private String MEDAL;
        /**
         * Text, so comparing it with another id needs equals, since == on strings compares
         * references.
         */
        private String MEMBER_ID;
        private String NICK;
        private String REMIND;
        private String SEX;
        private String USERNAME;
        private String WALLET;
        /**
         * Spelled WEXINID in the field, getter and setter alike, so any name-based mapping must
         * use that exact spelling.
         */
        private String WEXINID;

        public String getCREATED() {
            return CREATED;
        }

        public String getDATEOFBIRTH() {
            return DATEOFBIRTH;
        }

        public String getHONORSTAR() {
            return HONORSTAR;
        }

        public String getIB() {
            return IB;
        }

        public String getINTEGRAL() {
            return INTEGRAL;
        }

        public String getMEDAL() {
            return MEDAL;
        }

        public String getMEMBER_ID() {
            return MEMBER_ID;
        }

        public String getNICK() {
            return NICK;
        }

        public String getREMIND() {
            return REMIND;
        }

        public String getSEX() {
            return SEX;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public String getWALLET() {
            return WALLET;
        }

        public String getWEXINID() {
            return WEXINID;
        }

        /**
         * Each setter stores its argument as given, so an empty string and null stay distinct.
         */
        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setDATEOFBIRTH(String DATEOFBIRTH) {
            this.DATEOFBIRTH = DATEOFBIRTH;
        }

        public void setHONORSTAR(String HONORSTAR) {
            this.HONORSTAR = HONORSTAR;
        }

        public void setIB(String IB) {
            this.IB = IB;
        }

        public void setINTEGRAL(String INTEGRAL) {
            this.INTEGRAL = INTEGRAL;
        }

        public void setMEDAL(String MEDAL) {
            this.MEDAL = MEDAL;
        }

        public void setMEMBER_ID(String MEMBER_ID) {
            this.MEMBER_ID = MEMBER_ID;
        }

        public void setNICK(String NICK) {
            this.NICK = NICK;
        }

        public void setREMIND(String REMIND) {
            this.REMIND = REMIND;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public void setWALLET(String WALLET) {
            this.WALLET = WALLET;
        }

        public void setWEXINID(String WEXINID) {
            this.WEXINID = WEXINID;
        }
    }
}
