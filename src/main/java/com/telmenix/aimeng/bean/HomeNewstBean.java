/*
 * Single-field item holding a display name.
 */
package com.telmenix.aimeng.bean;

/**
 * 列表项（名称）
 */
public class HomeNewstBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
