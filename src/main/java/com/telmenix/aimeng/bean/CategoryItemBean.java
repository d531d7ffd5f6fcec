/*
 * Serializable record of a course listing kept entirely as strings, including counts and prices,
 * with one plain getter and setter per field. Nothing is parsed or checked, so every field is null
 * until set, and callers turn values like lesson_count or the prices into numbers themselves.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class CategoryItemBean implements Serializable {

    /**
     * Pinning serialVersionUID keeps previously serialized instances loadable after compatible
     * changes. Altering it makes old serialized data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4620779435680212497L;
    /**
     * The id fields hold text, so compare them with equals rather than ==, which compares
     * references.
     */
    private String course_id;
    private String course_subtype_id;
    private String course_lecturer_id;
    private String course_title;
    private String course_pop_imgurl;
    private String course_tag;
    /**
     * Kept as text here, while CourseInfoBean stores the same name as an int. Copying between them
     * needs a parse such as Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String lesson_count;
    /**
     * Both prices are strings with no fixed format; comparing them as text orders "10" before "9",
     * so compare parsed values.
     */
    private String course_originalprice;
    private String course_presentprice;
    private String course_age;
    private String lecturer_name;
    private String course_desc;
    private String lecturer_intro;
    private String course_detail_imgurl;
    /**
     * Independent of course_subtype_id; setting one does not update the other.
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

    public String getLecturer_intro() {
        return lecturer_intro;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLesson_count() {
        return lesson_count;
    }

    public String getSubtype() {
        return subtype;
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

    public void setLecturer_intro(String lecturer_intro) {
        this.lecturer_intro = lecturer_intro;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLesson_count(String lesson_count) {
        this.lesson_count = lesson_count;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}
