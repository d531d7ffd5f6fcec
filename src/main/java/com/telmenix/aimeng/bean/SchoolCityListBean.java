/*
 * Serializable single-field item, one instance per city, with the name kept as a String.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

/**
 * 有学校的城市
 */
public class SchoolCityListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
