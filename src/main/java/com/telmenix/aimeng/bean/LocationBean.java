package com.telmenix.aimeng.bean;

import com.asange.recyclerviewadapter.h_2;

import java.io.Serializable;

/**
 * 定位的类
 */
public class LocationBean implements Serializable, h_2 {
    /**
     * Always reports unselected; the setter and toggle below change nothing.
     */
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
