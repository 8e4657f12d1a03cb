/*
 * Holds the result code and message that every model in this package except TXLModel inherits;
 * code stays 0 and message stays null until their setters run.
 */
package com.zt.jyy.model;

/** 接口返回的公共部分：code（200为成功）和提示信息 */
public class BaseData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
