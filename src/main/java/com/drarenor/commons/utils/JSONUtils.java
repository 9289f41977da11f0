/*
 * Thin static wrappers over fastjson for serializing objects and parsing JSON into objects, typed
 * lists and string maps.
 */
package com.drarenor.commons.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

/**
 * JSON 工具 (fastjson)
 */
public class JSONUtils {

    /**
     * 对象转 JSON; null 仍为 null
     */
    public static String toJson(Object object) {
        return object == null ? null : JSON.toJSONString(object);
    }

    public static String toJsonString(Object object) {
        // Unlike toJson, this passes null to fastjson, which writes it as the text null.
        return JSON.toJSONString(object);
    }

    public static JSONObject parseObject(String json) {
        return JSON.parseObject(json);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static Map<String, String> toMap(String json) {
        // The anonymous TypeReference keeps the generic Map<String, String> type at runtime, so
        // parsed values are converted to strings.
        return JSON.parseObject(json, new TypeReference<Map<String, String>>() {});
    }

    /**
     * 是否为合法的 JSON 对象或数组
     */
    public static boolean checkJsonValid(String json) {
        // isValid on its own also accepts scalars such as a bare number; the extra checks require
        // an object or an array.
        return JSON.isValid(json) && (JSON.isValidObject(json) || JSON.isValidArray(json));
    }
}
