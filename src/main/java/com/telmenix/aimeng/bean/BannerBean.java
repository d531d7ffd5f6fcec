/*
 * Serializable pair of strings, an image address and a course id, with plain accessors and no
 * validation.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class BannerBean implements Serializable{

    /**
     * Fixed so serialized copies stay readable after compatible edits to the class.
     */
    private static final long serialVersionUID = -90014323L;

    private String rotation_imgurl;
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getRotation_imgurl() {
        return rotation_imgurl;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setRotation_imgurl(String rotation_imgurl) {
        this.rotation_imgurl = rotation_imgurl;
    }
}
