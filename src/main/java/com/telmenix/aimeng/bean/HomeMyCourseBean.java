/*
 * Holds a course listing: a total count and a list of course items, each with ids, a title, two
 * image names, an order price string, lesson counts and an update time string. The total is a
 * separate field, not derived from the list. As a result, course_total and course_items.size() may
 * differ, and each must be set on its own.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMyCourseBean implements Serializable {

    /**
     * Changing this constant makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -90000058L;
    /**
     * course_total : 2
     * course_items : [{"id":"9","course_id":"14","course_title":"人形机器人课程","course_pop_imgurl":"04ae7c2d24fc0fee55da285e553b1251.png","course_pop_spread_imgurl":"d32fc9107eac17eeb87001e97c7217f8.png","order_price":"5000","lesson_count":6,"lesson_current":1,"updated_at":"2017-04-28 09:26:14"}]
     */

    private int course_total;
    /**
     * Null until set; the list is kept by reference, so edits to the caller's list show through
     * getCourse_items.
     */
    private List<CourseItemsBean> course_items;

    /**
     * Primitive int, defaulting to 0; setCourse_items does not update it.
     */
    public int getCourse_total() {
        return course_total;
    }

    public void setCourse_total(int course_total) {
        this.course_total = course_total;
    }

    public List<CourseItemsBean> getCourse_items() {
        return course_items;
    }

    public void setCourse_items(List<CourseItemsBean> course_items) {
        this.course_items = course_items;
    }

    /**
     * No explicit serialVersionUID, so the computed one shifts whenever fields are added or
     * removed.
     */
    public static class CourseItemsBean implements Serializable {
        /**
         * id : 9
         * course_id : 14
         * course_title : 人形机器人课程
         * course_pop_imgurl : 04ae7c2d24fc0fee55da285e553b1251.png
         * course_pop_spread_imgurl : d32fc9107eac17eeb87001e97c7217f8.png
         * order_price : 5000
         * lesson_count : 6
         * lesson_current : 1
         * updated_at : 2017-04-28 09:26:14
         */

        private String id;
        /**
         * id and course_id are distinct values, and the sample gives them different numbers, so do
         * not use one in place of the other.
         */
        private String course_id;
        private String course_title;
        private String course_pop_imgurl;
        private String course_pop_spread_imgurl;
        /**
         * A String, so totals across items need parsing first.
         */
        private String order_price;
        private int lesson_count;
        /**
         * Nothing here keeps lesson_current within 1..lesson_count; with the sample's 1 and 6, a
         * progress ratio would be 1/6, computed by the caller.
         */
        private int lesson_current;
        /**
         * Kept as formatted text, not a date type; parse it before comparing items by time.
         */
        private String updated_at;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCourse_pop_spread_imgurl() {
            return course_pop_spread_imgurl;
        }

        public void setCourse_pop_spread_imgurl(String course_pop_spread_imgurl) {
            this.course_pop_spread_imgurl = course_pop_spread_imgurl;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public int getLesson_count() {
            return lesson_count;
        }

        public void setLesson_count(int lesson_count) {
            this.lesson_count = lesson_count;
        }

        public int getLesson_current() {
            return lesson_current;
        }

        public void setLesson_current(int lesson_current) {
            this.lesson_current = lesson_current;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
