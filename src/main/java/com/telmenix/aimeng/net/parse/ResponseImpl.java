/*
 * Generic server reply holding a status code, a message and a payload of type T, all read through
 * getters; the class itself never sets them.
 */
package com.telmenix.aimeng.net.parse;

/**
 * 服务端返回的统一结构 {"status":200,"msg":"..","data":..}
 */
public class ResponseImpl<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
