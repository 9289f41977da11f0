/*
 * Two analysis sources with codes 1 and 2 and camel-case desc strings. The lookups by constant
 * name, by desc and by code all scan values() and return null when nothing matches, so callers
 * must handle null.
 */
package com.drarenor.entity.enums.dataDev;

import org.springframework.util.ObjectUtils;

public enum AnalysisSourceType {
    /**
     * daasApi / dsWorkflow
     */
    DAAS_API(1, "daasApi"),
    DS_WORKFLOW(2, "dsWorkflow");

    private final int code;
    private final String desc;

    AnalysisSourceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static Integer code(String name) {
        if (name == null) return null;
        for (final AnalysisSourceType ty : AnalysisSourceType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Matches desc exactly and case-sensitively, so "daasApi" finds DAAS_API while "DAASAPI"
     * returns null.
     */
    public static AnalysisSourceType of(String desc) {
        for (final AnalysisSourceType ty : AnalysisSourceType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Returns the given code itself when it is known, so the result either equals the argument or
     * is null.
     */
    public static Integer of(int type) {
        for (final AnalysisSourceType ty : AnalysisSourceType.values()) {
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
