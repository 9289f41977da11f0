/*
 * Five ways of reaching Elasticsearch, each with a code from 1 to 5 and a desc string equal to its
 * constant name. code(name) gives a code, while of(desc) and of(int) give the constant. All three
 * return null instead of throwing when nothing matches.
 */
package com.drarenor.entity.enums.dataAsset.es;

import org.springframework.util.ObjectUtils;

public enum EsOprationTypeEnum {
    /**
     * 操作类型
     */
    REST_CLIENT(1, "REST_CLIENT"),
    JAVA_API(2, "JAVA_API"),
    HTTP_CLIENT(3, "HTTP_CLIENT"),
    ES_SQL_DIRECT(4, "ES_SQL_DIRECT"),
    CUSTOM_DSL_DIRECT(5, "CUSTOM_DSL_DIRECT");

    private final int code;
    private final String desc;

    EsOprationTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public static Integer code(String name) {
        if (name == null) return null;
        for (final EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Because each desc equals its constant name, this behaves like valueOf but returns null where
     * valueOf would throw. A null desc matches nothing and also yields null.
     */
    public static EsOprationTypeEnum of(String desc) {
        for (final EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    public static EsOprationTypeEnum of(int type) {
        for (final EsOprationTypeEnum ty : EsOprationTypeEnum.values()) {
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
