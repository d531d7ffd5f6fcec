/*
 * Holds one live lesson entry: an int id, a lecturer name, titles, a tag, a keyword, a
 * description, a start time, a room id, an image name and an int status. It has only getters and
 * setters, so the status codes and time formatting described in the field notes are applied by
 * callers, not here.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class LiveNewBean implements Serializable {

    /**
     * Changing this constant makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -8450724420560561712L;

    /**
     * id : 95      直播课id
     * lecturer_id : 51     导师id
     * lecturer_name :   导师name
     * livecourse_title : 算法      课程包名
     * live_title : ceshi   直播课名
     * live_tag : 3d1         标签
     * live_keyword : 1       关键词
     * live_desc : 1          描述
     * live_starttime : 1495008300    开始时间      时间处理：date('Y-m-d H:i:s',$live_starttime);
     * live_roomid : 1        房间号（点击直播课，判断是否有权限，有权限后通过房间号进入相应的直播间）
     * live_pop_imgurl : 2425e36e7855c9a3d28b7721bd589c5b.png         图片地址前加upload/
     * status : -1          状态（-1已过期的直播课，0准备中的直播课，1直播中的课程，2直播课有回放）
     */

    private int id;
    private String lecturer_name;
    private String livecourse_title;
    private String live_title;
    private String live_tag;
    private String live_keyword;
    private String live_desc;
    /**
     * Held as text; it must be parsed to a number before any time conversion.
     */
    private String live_starttime;
    /**
     * Returned as given; no permission check or lookup happens in this class.
     */
    private String live_roomid;
    /**
     * Only the file name is stored, and the getter adds no prefix.
     */
    private String live_pop_imgurl;
    /**
     * Primitive int, so an unset status reads as 0, which the field notes list as a real state; a
     * missing value cannot be told apart from it.
     */
    private int status;

    /**
     * An int here, whereas HeadMasterLiveBean keeps its id as a String, so the two cannot be
     * swapped without conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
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
