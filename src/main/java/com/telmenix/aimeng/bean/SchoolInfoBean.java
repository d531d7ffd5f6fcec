/*
 * Holds a distance, a name, an intro, an id and a phone string for Java serialization, with plain
 * getters and setters that do no checks.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class SchoolInfoBean implements Serializable {
    /**
     * Changing this value breaks deserialization of instances written with the old one.
     */
    private static final long serialVersionUID = 6881160609694513975L;

    /**
     * distance and id are primitives that default to 0.0 and 0 when never set, so an unset value
     * cannot be told apart from a real zero.
     */
    private double distance;
    private String school_name;
    private String school_intro;
    private int id;
    private String school_phone;

    public double getDistance() {
        return distance;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSchool_intro() {
        return school_intro;
    }

    public int getId() {
        return id;
    }

    public String getSchool_phone() {
        return school_phone;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSchool_intro(String school_intro) {
        this.school_intro = school_intro;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchool_phone(String school_phone) {
        this.school_phone = school_phone;
    }
}
