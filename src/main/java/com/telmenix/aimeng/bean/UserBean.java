/*
 * Holds a flat set of string values and three boolean flags as plain fields, ready for Java
 * serialization. Setters store what they are given without checks. No method derives one field
 * from another or keeps fields consistent, so the flags and strings can disagree unless callers
 * set them together.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class UserBean implements Serializable{

    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -90000018L;

    private String member_id;
    private String username;
    /**
     * Not transient, like every field here including token, so Java serialization writes it into
     * the stream with the rest.
     */
    private String password;
    private String nick;
    private String sex;
    private String laoshi;
    /**
     * Booleans default to false, so an instance whose flags were never set returns false for both.
     */
    private boolean haslookbackPermission;
    private boolean hasLivePermission;
    private String zhifubaoid;
    private String wexinid;
    private String banji;
    /**
     * dated, duration, days, wallet and integral are Strings. Arithmetic or comparison on them
     * needs a parse by the caller, and a non-numeric or null value only causes trouble at that
     * point.
     */
    private String dated;
    private String duration;
    private String lesson;
    private String days;
    private String wallet;
    private String meadl;
    private String vip;
    private String honorstar;
    private String created;
    private String integral;
    private String remind;
    private String ava;
    private String ib;
    private String token;
    private String dateofbirth;
    /**
     * The initializer gives the same value a boolean field gets by default, so removing it changes
     * nothing.
     */
    private boolean isHeadMaster=false;

    public String getAva() {
        return ava;
    }

    public String getBanji() {
        return banji;
    }

    public String getCreated() {
        return created;
    }

    public String getDated() {
        return dated;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getDays() {
        return days;
    }

    public String getDuration() {
        return duration;
    }

    public String getHonorstar() {
        return honorstar;
    }

    public String getIb() {
        return ib;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLaoshi() {
        return laoshi;
    }

    public String getLesson() {
        return lesson;
    }

    public String getMeadl() {
        return meadl;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNick() {
        return nick;
    }

    public String getPassword() {
        return password;
    }

    public String getRemind() {
        return remind;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the stored value as is; it is null when setToken was never called.
     */
    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getVip() {
        return vip;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWexinid() {
        return wexinid;
    }

    public String getZhifubaoid() {
        return zhifubaoid;
    }

    public boolean isHaslookbackPermission() {
        return haslookbackPermission;
    }

    public boolean isHasLivePermission() {
        return hasLivePermission;
    }

    /**
     * Together with setHeadMaster, this getter forms the JavaBeans property headMaster, not
     * isHeadMaster. That matters to any tool that maps properties by name.
     */
    public boolean isHeadMaster() {
        return isHeadMaster;
    }

    public void setAva(String ava) {
        this.ava = ava;
    }

    public void setBanji(String banji) {
        this.banji = banji;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHaslookbackPermission(boolean haslookbackPermission) {
        this.haslookbackPermission = haslookbackPermission;
    }

    public void setHasLivePermission(boolean hasLivePermission) {
        this.hasLivePermission = hasLivePermission;
    }

    /**
     * The parameter name differs from the field, so no this. prefix is needed. Renaming the
     * parameter to isHeadMaster would make this line a self-assignment.
     */
    public void setHeadMaster(boolean headMaster) {
        isHeadMaster = headMaster;
    }

    public void setHonorstar(String honorstar) {
        this.honorstar = honorstar;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setLaoshi(String laoshi) {
        this.laoshi = laoshi;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setMeadl(String meadl) {
        this.meadl = meadl;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setWexinid(String wexinid) {
        this.wexinid = wexinid;
    }

    public void setZhifubaoid(String zhifubaoid) {
        this.zhifubaoid = zhifubaoid;
    }
}
