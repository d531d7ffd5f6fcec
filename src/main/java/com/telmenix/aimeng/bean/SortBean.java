/*
 * Models a reply whose data is a two-level tree. Each DataBean carries five string fields plus a
 * zlist of ZlistBean children. The children have the same five fields but no list of their own, so
 * nesting stops at the second level. Values are stored and returned as set, with no validation or
 * defaults. None of the three classes implements Serializable.
 */
package com.telmenix.aimeng.bean;

import java.util.List;

public class SortBean {

    private String msg;
    private int status;
    /**
     * Null until set and returned without copying; the same holds for each zlist.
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

    public static class DataBean {

        /**
         * All five fields are strings, so ordering by SORT_ID as text puts "10" before "9".
         */
        private String TYPE;
        private String FATHER;
        private String SORT_ID;
        private String TITLE;
        private String CREATED;
        /**
         * Null when never set, so code that walks the children must check before iterating; both
         * an empty list and null are possible.
         */
        private List<ZlistBean> zlist;

        public String getTYPE() {
            return TYPE;
        }

        public String getFATHER() {
            return FATHER;
        }

        public String getSORT_ID() {
            return SORT_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getCREATED() {
            return CREATED;
        }

        public List<ZlistBean> getZlist() {
            return zlist;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setFATHER(String FATHER) {
            this.FATHER = FATHER;
        }

        public void setSORT_ID(String SORT_ID) {
            this.SORT_ID = SORT_ID;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public void setCREATED(String CREATED) {
            this.CREATED = CREATED;
        }

        public void setZlist(List<ZlistBean> zlist) {
            this.zlist = zlist;
        }

        /**
         * Static nested inside DataBean, so a child holds no reference back to the DataBean whose
         * zlist contains it.
         */
        public static class ZlistBean {

            private String TYPE;
            private String FATHER;
            private String SORT_ID;
            private String TITLE;
            private String CREATED;

            public String getTYPE() {
                return TYPE;
            }

            public String getFATHER() {
                return FATHER;
            }

            public String getSORT_ID() {
                return SORT_ID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public String getCREATED() {
                return CREATED;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public void setFATHER(String FATHER) {
                this.FATHER = FATHER;
            }

            public void setSORT_ID(String SORT_ID) {
                this.SORT_ID = SORT_ID;
            }

            public void setTITLE(String TITLE) {
                this.TITLE = TITLE;
            }

            public void setCREATED(String CREATED) {
                this.CREATED = CREATED;
            }
        }
    }
}
