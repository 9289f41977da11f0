/*
 * Lists the two analysis sources, each with an int code and a short text. Lookups go from the
 * constant name, from the text, or from the code.
 */
package com.drarenor.commons.enums;

import org.springframework.util.ObjectUtils;

public enum AnalysisSourceType {

    /**
     * daas接口
     */
    DAAS_API(1, "daasApi"),

    /**
     * 数据治理任务
     */
    DS_WORKFLOW(2, "dsWorkflow");

    private final int code;
    private final String desc;

    AnalysisSourceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the constant name exactly, not the text. For example, code("DS_WORKFLOW") gives 2
     * and code("dsWorkflow") gives null. A null name returns null at once.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (AnalysisSourceType ty : AnalysisSourceType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Matches the text instead, so of("daasApi") gives DAAS_API. Since no constant has a null
     * text, a null argument finds nothing and returns null.
     */
    public static AnalysisSourceType of(String desc) {
        for (AnalysisSourceType ty : AnalysisSourceType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the code itself rather than the constant, so it only tests that the code exists:
     * of(2) gives 2 and of(5) gives null.
     */
    public static Integer of(int type) {
        for (AnalysisSourceType ty : AnalysisSourceType.values()) {
            if (ty.getCode() == type) {
                return ty.getCode();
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
