/*
 * A plain holder for three strings with getters and setters and no logic; none of the values is
 * parsed or checked.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class LiveBean implements Serializable {

    /**
     * Changing this constant makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3290693211491382667L;
    /**
     * BOFANG : 3374823 直播间的房间号
     * TUISONG : 3374823 直播间的房间号
     * H5_BOFANG :
     */

    private String BOFANG;
    private String TUISONG;
    /**
     * The sample leaves this empty, so callers should allow for both null and empty.
     */
    private String H5_BOFANG;

    public String getBOFANG() {
        return BOFANG;
    }

    public void setBOFANG(String BOFANG) {
        this.BOFANG = BOFANG;
    }

    public String getTUISONG() {
        return TUISONG;
    }

    public void setTUISONG(String TUISONG) {
        this.TUISONG = TUISONG;
    }

    public String getH5_BOFANG() {
        return H5_BOFANG;
    }

    public void setH5_BOFANG(String H5_BOFANG) {
        this.H5_BOFANG = H5_BOFANG;
    }
}
