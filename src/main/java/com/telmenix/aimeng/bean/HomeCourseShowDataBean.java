/*
 * Holds one course group made of a type id, a type name and a list of course entries. Each entry
 * carries an id, a title, an image name, two price strings, an int lesson count and an int owned
 * marker. Nothing is computed: getters return stored values and setters overwrite them.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCourseShowDataBean implements Serializable {

    /**
     * Changing this constant makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -269763120506345036L;
    /**
     * type_id : 1
     * type_name : S-STEAM
     * content : [{"course_id":"1","course_title":"乐高人形机器人（V2.0版）","course_pop_imgurl":"9c0b1081602b4444ebfac187c549a7e3.png","course_originalprice":"16999","course_presentprice":"千元","lesson_count":5,"course_price":"15000","owned":"1"}]
     */

    private String type_id;
    private String type_name;
    /**
     * Null until setContent runs; stored by reference.
     */
    private List<ContentBean> content;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Same fields as HomeCourseShowItemBean but without its isOwnedPay check, so callers holding
     * this type compare owned themselves. It has no explicit serialVersionUID, so its computed one
     * changes whenever its fields change.
     */
    public static class ContentBean implements Serializable {
        /**
         * course_id : 1
         * course_title : 乐高人形机器人（V2.0版）
         * course_pop_imgurl : 9c0b1081602b4444ebfac187c549a7e3.png
         * course_originalprice : 16999
         * course_presentprice : 千元
         * lesson_count : 5
         * course_price : 15000
         * owned : 1
         */

        private String course_id;
        private String course_title;
        private String course_pop_imgurl;
        /**
         * Both prices are Strings, and the sample's present price is not numeric, so parsing it as
         * a number can fail.
         */
        private String course_originalprice;
        private String course_presentprice;
        /**
         * Primitive ints default to 0, so an entry missing lesson_count or owned reads as 0 rather
         * than null.
         */
        private int lesson_count;
        private int owned;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCourse_pop_imgurl() {
            return course_pop_imgurl;
        }

        public void setCourse_pop_imgurl(String course_pop_imgurl) {
            this.course_pop_imgurl = course_pop_imgurl;
        }

        public String getCourse_originalprice() {
            return course_originalprice;
        }

        public void setCourse_originalprice(String course_originalprice) {
            this.course_originalprice = course_originalprice;
        }

        public String getCourse_presentprice() {
            return course_presentprice;
        }

        public void setCourse_presentprice(String course_presentprice) {
            this.course_presentprice = course_presentprice;
        }

        public int getLesson_count() {
            return lesson_count;
        }

        public void setLesson_count(int lesson_count) {
            this.lesson_count = lesson_count;
        }

        public int getOwned() {
            return owned;
        }

        public void setOwned(int owned) {
            this.owned = owned;
        }
    }
}
