/*
 * Holds the reply to a feedback submission: an int status, a message and one nested record with
 * the stored feedback's id, member, text, picture file name and type. Both classes are plain
 * holders with no logic.
 */
package com.telmenix.aimeng.bean;

public class FeedBackBean {
    /**
     * status : 1
     * msg : Feedback submission success
     * data : {"YJFK_ID":67,"MEMBER_ID":39,"TEXT":"1425136","PIC":"98943c7405b40736ac9d9942174d1864.jpg","TYPE":1}
     */

    private int status;
    private String msg;
    /**
     * A single object rather than a list, and null until setData is called.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sample shows numbers for YJFK_ID, MEMBER_ID and TYPE, but every field here is a String,
     * so callers must parse before comparing numerically.
     */
    public static class DataBean {
        /**
         * YJFK_ID : 67
         * MEMBER_ID : 39
         * TEXT : 1425136
         * PIC : 98943c7405b40736ac9d9942174d1864.jpg
         * TYPE : 1
         */

        private String YJFK_ID;
        private String MEMBER_ID;
        private String TEXT;
        /**
         * Stored exactly as given; this class prepends no path or host.
         */
        private String PIC;
        private String TYPE;

        public String getYJFK_ID() {
            return YJFK_ID;
        }

        public void setYJFK_ID(String YJFK_ID) {
            this.YJFK_ID = YJFK_ID;
        }

        public String getMEMBER_ID() {
            return MEMBER_ID;
        }

        public void setMEMBER_ID(String MEMBER_ID) {
            this.MEMBER_ID = MEMBER_ID;
        }

        public String getTEXT() {
            return TEXT;
        }

        public void setTEXT(String TEXT) {
            this.TEXT = TEXT;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
