/*
 * Holds a single course entry with an id, a title, an image name, two price strings, an int lesson
 * count and an int owned marker, plus isOwnedPay to read the marker as a boolean.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime computes one from the class
 * shape, and any field change alters it.
 */
public class HomeCourseShowItemBean implements Serializable {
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
     * Kept as a String, so compare prices only after parsing.
     */
    private String course_originalprice;
    private String course_presentprice;
    private int lesson_count;
    /**
     * Defaults to 0 when never set; only isOwnedPay interprets it.
     */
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

    /**
     * Returns true only when owned equals 1; for example, 0, an unset 0 or 2 all return false.
     */
    public boolean isOwnedPay(){
        return owned == 1;
    }
}
