/*
 * Serializable holder for the WeChat payment fields, all kept as Strings, including timestamp, so
 * values pass on exactly as received. Gson reads each field from the JSON key of the same name,
 * except packageValue, which is mapped by annotation. There is no logic beyond the getters and
 * setters.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class CourseInfoWeiXinPayParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword and cannot name a field, so the JSON key package is mapped onto
     * packageValue; renaming the field keeps the mapping, but changing the annotation value breaks
     * it.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
