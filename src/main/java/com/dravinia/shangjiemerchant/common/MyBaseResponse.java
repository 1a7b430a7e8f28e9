/*
 * T is the payload type, so one envelope class can carry any endpoint's data. When unset, code
 * reads 0 and msg and data read null.
 */
package com.dravinia.shangjiemerchant.common;

/**
 * The envelope every API reply comes in: {"code":200,"msg":"…","data":…}.
 */
public class MyBaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
