/*
 * Carries only a selection flag for SelectableEntity, read and written through the interface
 * methods.
 */
package com.telmenix.aimeng.bean;

import com.asange.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;

public class ChangeCityBean implements Serializable, SelectableEntity{

    /**
     * Public, so code can also set it directly, bypassing setItemSelect.
     */
    public boolean selected = false;

    @Override
    public boolean isItemSelected() {
        return selected;
    }

    @Override
    public void setItemSelect(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void toggleItemSelect() {

    }
}
