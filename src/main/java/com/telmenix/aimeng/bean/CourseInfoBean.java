/*
 * Serializable record of a course, mostly strings with two int fields, lesson_count and owned.
 * isOwnedPay combines owned and the present price into one boolean, and all other accessors store
 * and return values unchanged.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class CourseInfoBean implements Serializable {

    /**
     * Fixed; changing it makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -90029434L;

    private String course_id;
    private String course_subtype_id;
    private String course_lecturer_id;
    private String course_title;
    private String course_pop_imgurl;
    /**
     * A second image address, separate from course_pop_imgurl; neither falls back to the other.
     */
    private String course_pop_spread_imgurl;
    private String course_tag;
    /**
     * An int here, unlike in CategoryItemBean, so it defaults to 0 rather than null when never
     * set.
     */
    private int lesson_count;
    private String course_originalprice;
    /**
     * isOwnedPay checks this price by its exact text, not its numeric value.
     */
    private String course_presentprice;
    private String course_age;
    private String lecturer_name;
    private String course_desc;
    private String lecturer_intro;
    private String course_detail_imgurl;
    /**
     * Kept apart from lecturer_name and lecturer_intro; every lecturer value is stored as set,
     * with nothing linking it to course_lecturer_id.
     */
    private String lecturer_ava;
    /**
     * 0 by default; isOwnedPay counts only the value 1, so 2 or -1 are treated like 0.
     */
    private int owned;

    /**
     * Independent of course_subtype_id.
     */
    private String subtype;

    public String getCourse_age() {
        return course_age;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_detail_imgurl() {
        return course_detail_imgurl;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_lecturer_id() {
        return course_lecturer_id;
    }

    public String getCourse_originalprice() {
        return course_originalprice;
    }

    public String getCourse_pop_imgurl() {
        return course_pop_imgurl;
    }

    public String getCourse_pop_spread_imgurl() {
        return course_pop_spread_imgurl;
    }

    public String getCourse_presentprice() {
        return course_presentprice;
    }

    public String getCourse_subtype_id() {
        return course_subtype_id;
    }

    public String getCourse_tag() {
        return course_tag;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getLecturer_ava() {
        return lecturer_ava;
    }

    public String getLecturer_intro() {
        return lecturer_intro;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public int getLesson_count() {
        return lesson_count;
    }

    public int getOwned() {
        return owned;
    }

    public String getSubtype() {
        return subtype;
    }

    /**
     * True when owned is 1, or when course_presentprice is exactly "0". Owned 1 with price "99"
     * gives true, and owned 0 with price "0" gives true. Owned 0 with price "0.00", "0.0" or null
     * gives false, since equalsIgnoreCase matches only the same one-character text and returns
     * false for null.
     */
    public boolean isOwnedPay(){
        return owned == 1 || "0".equalsIgnoreCase(course_presentprice);
    }

    public void setCourse_age(String course_age) {
        this.course_age = course_age;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public void setCourse_detail_imgurl(String course_detail_imgurl) {
        this.course_detail_imgurl = course_detail_imgurl;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_lecturer_id(String course_lecturer_id) {
        this.course_lecturer_id = course_lecturer_id;
    }

    public void setCourse_originalprice(String course_originalprice) {
        this.course_originalprice = course_originalprice;
    }

    public void setCourse_pop_imgurl(String course_pop_imgurl) {
        this.course_pop_imgurl = course_pop_imgurl;
    }

    public void setCourse_pop_spread_imgurl(String course_pop_spread_imgurl) {
        this.course_pop_spread_imgurl = course_pop_spread_imgurl;
    }

    public void setCourse_presentprice(String course_presentprice) {
        this.course_presentprice = course_presentprice;
    }

    public void setCourse_subtype_id(String course_subtype_id) {
        this.course_subtype_id = course_subtype_id;
    }

    public void setCourse_tag(String course_tag) {
        this.course_tag = course_tag;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setLecturer_ava(String lecturer_ava) {
        this.lecturer_ava = lecturer_ava;
    }

    public void setLecturer_intro(String lecturer_intro) {
        this.lecturer_intro = lecturer_intro;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLesson_count(int lesson_count) {
        this.lesson_count = lesson_count;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

}
