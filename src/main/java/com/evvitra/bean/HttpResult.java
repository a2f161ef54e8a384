/*
 * Generic reply wrapper. Gson maps the status key to code, return_code to msg, and data to a
 * payload of type T.
 */
package com.evvitra.bean;

import com.google.gson.annotations.SerializedName;

/** 接口返回 */
public class HttpResult<T> {
    @SerializedName("status")
    private int code;
    @SerializedName("return_code")
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
