/*
 * Event whose string key tells location success from error; the two constants are the expected
 * keys. The key is fixed at construction and read through getEventKey.
 */
package com.telmenix.library.event;

import com.telmenix.library.base.BaseEvent;

/**
 * 定位事件
 */

public class LocationEvent extends BaseEvent {
    private static final long serialVersionUID = 3633922639576277993L;
    /**
     * 定位成功
     */
    public static final String EVENT_LOCATION_SUCCESS = "EVENT_LOCATION_SUCCESS";

    public static final String EVENT_LOCATION_ERROR = "EVENT_LOCATION_ERROR";

    /**
     * 事件的key
     */
    private String key = "";

    public LocationEvent(String key) {
        // A null argument replaces the empty default with null.
        this.key = key;
    }

    public String getEventKey() {
        return key;
    }
}
