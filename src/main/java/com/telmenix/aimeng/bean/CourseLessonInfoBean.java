/*
 * Serializable record of one lesson: string fields, a learned int read as a flag, and two
 * booleans, isPlaying and isBottomDemo. The booleans are set separately and are serialized with
 * the object.
 */
package com.telmenix.aimeng.bean;

import java.io.Serializable;

public class CourseLessonInfoBean implements Serializable {

    private static final long serialVersionUID = -836622298L;
    private String lesson_desc;
    private String lesson_type;
    /**
     * Stored as text, so sorting it as strings puts "10" before "2"; parse it for numeric order.
     */
    private String lesson_order;
    private String lesson_title;
    private String lesson_video_id;
    /**
     * isLearned treats only the value 1 as learned; 0, the default, and any other number read as
     * not learned.
     */
    private int learned;
    private String lesson_status;
    /**
     * Both flags default to false, and nothing here ties them to the other fields or to each
     * other.
     */
    private boolean isPlaying;
    private boolean isBottomDemo;

    public int getLearned() {
        return learned;
    }

    public String getLesson_desc() {
        return lesson_desc;
    }

    public String getLesson_order() {
        return lesson_order;
    }

    public String getLesson_status() {
        return lesson_status;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public String getLesson_video_id() {
        return lesson_video_id;
    }

    public boolean isBottomDemo() {
        return isBottomDemo;
    }

    public boolean isLearned(){
        return learned == 1;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setBottomDemo(boolean bottomDemo) {
        isBottomDemo = bottomDemo;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }

    public void setLesson_desc(String lesson_desc) {
        this.lesson_desc = lesson_desc;
    }

    public void setLesson_order(String lesson_order) {
        this.lesson_order = lesson_order;
    }

    public void setLesson_status(String lesson_status) {
        this.lesson_status = lesson_status;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public void setLesson_type(String lesson_type) {
        this.lesson_type = lesson_type;
    }

    public void setLesson_video_id(String lesson_video_id) {
        this.lesson_video_id = lesson_video_id;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
