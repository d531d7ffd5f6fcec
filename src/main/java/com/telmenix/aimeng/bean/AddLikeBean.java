/*
 * Holds a reply made of a status code, a message and a nested record of string fields, exposed
 * through plain getters and setters with no checks.
 */
package com.telmenix.aimeng.bean;

public class AddLikeBean {

    /**
     * Null until setData is called, so readers must check it before using its getters.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to 0 until set; nothing here gives particular values a meaning.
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
     * Every value is kept as text, including CREATED and the ID fields. Uppercase and lowercase
     * pairs such as ID and id, TYPE and type, and MEMBER_ID and memberid are separate fields.
     * Setting one leaves its partner unchanged, so a reader must pick the getter that matches how
     * the object was filled.
     */
    public static class DataBean {

        private String CREATED;
        private String FAVORITE_ID;
        private String ID;
        private String MEMBER_ID;
        private String TYPE;
        private String id;
        private String memberid;
        private String type;

        public String getCREATED() {
            return CREATED;
        }

        public String getFAVORITE_ID() {
            return FAVORITE_ID;
        }

        public String getID() {
            return ID;
        }

        public String getId() {
            return id;
        }

        public String getMEMBER_ID() {
            return MEMBER_ID;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getType() {
            return type;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setFAVORITE_ID(String FAVORITE_ID) {
            this.FAVORITE_ID = FAVORITE_ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMEMBER_ID(String MEMBER_ID) {
            this.MEMBER_ID = MEMBER_ID;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
