/*
 * Describes one live lesson entry with titles, tags, description, start time, room id, image name
 * and an int status, plus a flag that is not part of the sample data. Two checks read it
 * differently: isLiveLesson returns the flag set through setLiveLesson, while isLiveStatusLesson
 * looks only at status. The two are independent, so setting one never changes the other.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class HeadMasterLiveBean implements Serializable {
    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -2162361930587590062L;

    /**
     * id : 29
     * lecturer_id : 52
     * lecturer_name :
     * livecourse_title : 1
     * live_title : (耐力)长跑100圈
     * live_tag :
     * live_keyword :
     * live_desc : 端午快到了，跟大家分享一些关于端午幼儿传统箭拔的事～
     * live_starttime : 1494579600
     * live_roomid : 2623797
     * live_pop_imgurl : e99028a367d26a9cffb6c836333a754d.png
     * status : 1
     */

    private String id;
    private String lecturer_name;
    private String livecourse_title;
    private String live_title;
    private String live_tag;
    private String live_keyword;
    private String live_desc;
    /**
     * Kept as a String; parse it before comparing start times.
     */
    private String live_starttime;
    private String live_roomid;
    private String live_pop_imgurl;
    /**
     * Primitive int, so an entry whose status was never set reads as 0.
     */
    private int status;
    /**
     * Defaults to false and changes only through setLiveLesson; as a non-transient field it is
     * written along with the object when serialized.
     */
    private boolean isLiveLesson = false;

    public boolean isLiveLesson() {
        return isLiveLesson;
    }

    public void setLiveLesson(boolean liveLesson) {
        isLiveLesson = liveLesson;
    }

    /**
     * Returns true only when status is exactly 2; for example, status 1, 0 or -1 all give false,
     * as does an unset status.
     */
    public boolean isLiveStatusLesson(){
        return getStatus() == 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLivecourse_title() {
        return livecourse_title;
    }

    public void setLivecourse_title(String livecourse_title) {
        this.livecourse_title = livecourse_title;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_tag() {
        return live_tag;
    }

    public void setLive_tag(String live_tag) {
        this.live_tag = live_tag;
    }

    public String getLive_keyword() {
        return live_keyword;
    }

    public void setLive_keyword(String live_keyword) {
        this.live_keyword = live_keyword;
    }

    public String getLive_desc() {
        return live_desc;
    }

    public void setLive_desc(String live_desc) {
        this.live_desc = live_desc;
    }

    public String getLive_starttime() {
        return live_starttime;
    }

    public void setLive_starttime(String live_starttime) {
        this.live_starttime = live_starttime;
    }

    public String getLive_roomid() {
        return live_roomid;
    }

    public void setLive_roomid(String live_roomid) {
        this.live_roomid = live_roomid;
    }

    public String getLive_pop_imgurl() {
        return live_pop_imgurl;
    }

    public void setLive_pop_imgurl(String live_pop_imgurl) {
        this.live_pop_imgurl = live_pop_imgurl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
