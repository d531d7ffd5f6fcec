/*
 * Carries a serializable message made of a string key and an optional untyped payload, with key
 * constants for a data refresh and for lesson playback start, stop and pause. Both fields can be
 * replaced through setters after construction, and because the payload is a plain Object, how it
 * is read depends on the key.
 */
package com.telmenix.aimeng.event;

import java.io.Serializable;

public class CourseEvent implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form tied to this value rather than to one
     * computed from the class shape.
     */
    private static final long serialVersionUID = -3006942289366377450L;

    private String eventKey = "";
    private Object eventObject = null;

    public static final String EB_KEY_REFRESH_DATA = "EB_KEY_REFRESH_DATA";
    public static final String EB_KEY_LESSON_START_PLAY = "EB_KEY_LESSON_START_PLAY";//开始播放事件
    public static final String EB_KEY_LESSON_STOP_PLAY = "EB_KEY_LESSON_STOP_PLAY";//停止播放时
    public static final String EB_KEY_LESSON_PAUSE_PLAY = "EB_KEY_LESSON_PAUSE_PLAY";//暂停播放时

    /**
     * 传递消息
     *
     * @param eventKey 事件标识
     */
    public CourseEvent(String eventKey) {
        super();
        this.eventKey = eventKey;
        // Key-only events always carry a null payload.
        this.eventObject = null;
    }

    /**
     * 传递消息
     *
     * @param eventKey    事件标识
     * @param eventObject 事件携带的数据
     */
    public CourseEvent(String eventKey, Object eventObject) {
        super();
        this.eventKey = eventKey;
        this.eventObject = eventObject;
    }

    public String getCurEventKey() {
        return eventKey;
    }

    public Object getCurEventObject() {
        return eventObject;
    }

    public void setCurEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setCurEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }
}
