/*
 * Holds event values posted on the bus; REFRESH is the only one.
 */
package com.telmenix.aimeng.base;

/**
 * 引导页面接收的事件类型
 */
public class EventType {
    public enum Type {
        REFRESH
    }
}
