/*
 * Lists the available skins, each with a tag and a display description. getByName maps a tag back
 * to its constant.
 */
package com.telmenix.library.model;

/**
 * 皮肤配置信息
 */


public enum SkinModel {
    /**
     * 默认
     */
    SKIN_DEFAULT("","默认"),
    /**
     * 暗黑
     */
    SKIN_X_NIGHT("xNight","暗黑");

    /**
     * 皮肤标示
     */
    private String skinTag = "";

    /**
     * 皮肤支持变化的描述信息
     */
    private String skinDesc = "";


    SkinModel(String itemTag, String itemName) {
        this.skinTag = itemTag;
        this.skinDesc = itemName;
    }

    /**
     * Matching is case-insensitive, so "XNIGHT" returns SKIN_X_NIGHT. Unknown tags give null, and
     * a null name throws NullPointerException.
     */
    public static SkinModel getByName(String name) {
        for (SkinModel model : values()) {
            if (name.equalsIgnoreCase(model.getSkinTag())) {
                return model;
            }
        }
        return null;
    }

    public String getSkinDesc() {
        return skinDesc;
    }

    public String getSkinTag() {
        return skinTag;
    }
}
