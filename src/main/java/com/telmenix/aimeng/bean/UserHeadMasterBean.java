/*
 * Parsed by UserApi.checkHeadMaster; check is a primitive int, so it stays 0 when never set.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

/**
 * 是否校长（check 为 1）
 */
public class UserHeadMasterBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int check;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
