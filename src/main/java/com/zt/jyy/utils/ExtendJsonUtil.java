/*
 * Both methods parse a JSON string into an instance of the given class with fastjson's
 * JSON.parseObject and behave the same.
 */
package com.zt.jyy.utils;

import com.alibaba.fastjson.JSON;

/**
 * json转实体类
 */
public class ExtendJsonUtil {

    public static <T> T parseHomeJsonToModel(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T parseJsonToModel(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
