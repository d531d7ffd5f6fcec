/*
 * Holds three strings for Java serialization; the setters store values without checks, null
 * included.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class PlayParamsBean implements Serializable{

    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -2865563024828850927L;

    private String BOFANG;
    private String H5_BOFANG;
    private String TUISONG;

    public String getBOFANG() {
        return BOFANG;
    }

    public String getH5_BOFANG() {
        return H5_BOFANG;
    }

    public String getTUISONG() {
        return TUISONG;
    }

    public void setBOFANG(String BOFANG) {
        this.BOFANG = BOFANG;
    }

    /**
     * The parameter's case differs from the field's, so renaming the parameter to H5_BOFANG would
     * turn this into a self-assignment.
     */
    public void setH5_BOFANG(String h5_BOFANG) {
        H5_BOFANG = h5_BOFANG;
    }

    public void setTUISONG(String TUISONG) {
        this.TUISONG = TUISONG;
    }
}
