/*
 * Holds Elasticsearch update script templates that change an array field inside a stored document.
 * One removes the given values; the other adds them and then drops duplicates. In both, a missing
 * field is first created as an empty list.
 */
package com.drarenor.commons.enums;

import org.springframework.util.ObjectUtils;

/**
 * 操作保存es字段类型
 **/
public enum EsFieldOpType {


    /**
     * 批量删除
     */
    OP_DEL_BATCH(1, "def val='%s';if(ctx._source[val]==null){ctx._source[val]=[]}ctx._source[val].removeAll(params.%s);"),

    /**
     * 批量新增并去重
     */
    OP_ADD_BATCH(2, "def val='%s';if(ctx._source[val]==null){ctx._source[val]=[]}ctx._source[val].addAll(params.%s);ctx._source[val]=ctx._source[val].stream().distinct().collect(Collectors.toList());"),
    ;


    private final int code;
    /**
     * Each template has two %s slots: the first is the source field name, the second is the params
     * key holding the values. For example, formatting OP_DEL_BATCH with "tags" and "tags" yields
     * removeAll(params.tags) on ctx._source['tags'].
     */
    private final String script;



    EsFieldOpType(int code,  String script) {
        this.code = code;
        this.script = script;
    }

    /**
     * Looks up by constant name: "OP_ADD_BATCH" gives 2, and a null or unknown name gives null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (EsFieldOpType ty : EsFieldOpType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Returns the code only if it exists: of(1) gives 1 and of(3) gives null.
     */
    public static Integer of(int type) {
        for (EsFieldOpType ty : EsFieldOpType.values()) {
            if (ty.getCode() == type) {
                return ty.getCode();
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }


    public String getScript() {
        return script;
    }
}
