/*
 * Names the ways a request can reach Elasticsearch, each with an int code from 1 to 5. Every text
 * equals its constant name, so lookups by name and by text accept the same strings.
 */
package com.drarenor.commons.enums;

import org.springframework.util.ObjectUtils;

/**
 * es客户端请求类型
 */
public enum EsOprationTypeEnum {

    /**
     * es-rest-client客户端请求方式
     */
    REST_CLIENT(1, "REST_CLIENT"),

    /**
     * es-java-api请求方式
     */
    JAVA_API(2, "JAVA_API"),

    /**
     * httpclient请求方式
     */
    HTTP_CLIENT(3, "HTTP_CLIENT"),

    /**
     * 直连es时具体的逻辑sql
     */
    ES_SQL_DIRECT(4, "ES_SQL_DIRECT"),

    /**
     * 定制化es dsl语句
     */
    CUSTOM_DSL_DIRECT(5, "CUSTOM_DSL_DIRECT"),

    ;

    private final int code;
    private final String desc;

    EsOprationTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns only the code: code("JAVA_API") gives 2, and a null or unknown name returns null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Because the text equals the name, of("HTTP_CLIENT") returns the constant whose code
     * code("HTTP_CLIENT") gives. Unmatched text yields null.
     */
    public static EsOprationTypeEnum of(String desc) {
        for (EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the constant rather than its code: of(4) gives ES_SQL_DIRECT and of(0) gives null.
     */
    public static EsOprationTypeEnum of(int type) {
        for (EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
