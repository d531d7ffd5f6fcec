/*
 * Skin change event holding a string key and an untyped payload. Both are set only in the
 * constructor and read back through getters. EVENT_APP_CHANGE_SKIN is the only key constant
 * defined.
 */
package com.telmenix.library.event;

import com.telmenix.library.base.BaseEvent;

/**
 * 更换皮肤事件
 */

public class SkinEvent extends BaseEvent {

    private static final long serialVersionUID = -1092445325277883057L;

    /**
     * 更换皮肤事件通知
     */
    public static final String EVENT_APP_CHANGE_SKIN = "EVENT_APP_CHANGE_SKIN";

    /**
     * 事件的key
     */
    private String key = "";

    /**
     * 事件携带的对象
     */
    private Object obj = null;

    public SkinEvent(String key, Object obj) {
        this.key = key;
        this.obj = obj;
    }

    public String getEventKey() {
        return key;
    }

    /**
     * Receivers must cast the payload to whatever type the sender passed.
     */
    public Object getEventObj() {
        return obj;
    }
}
