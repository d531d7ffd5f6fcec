/*
 * Satisfies the selectable-item interface without storing state: isItemSelected always returns
 * false, and the other two methods do nothing.
 */
package com.telmenix.aimeng.bean;

import com.asange.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

/**
 * 定位的类
 */
public class LocationBean implements Serializable, SelectableEntity {
    @Override
    public boolean isItemSelected() {
        return false;
    }

    @Override
    public void setItemSelect(boolean itemSelect) {

    }

    @Override
    public void toggleItemSelect() {

    }
}
