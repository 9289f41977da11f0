/*
 * Elasticsearch update-script templates that edit a list field in a document's _source, one
 * removing values and one adding them. Each script has two %s slots, the field name and then the
 * params key, which must be filled before the script is sent. The static helpers only map names or
 * codes back to codes.
 */
package com.drarenor.entity.enums.dataAsset.es;

import org.springframework.util.ObjectUtils;

public enum EsFieldOpType {
    /**
     * 基于params删除
     */
    OP_DEL_BATCH(1, "def val='%s';" +
            "if(ctx._source[val]==null){" +
            "ctx._source[val]=[]}" +
            "ctx._source[val].removeAll(params.%s);"),
    /**
     * 基于params添加
     */
    OP_ADD_BATCH(2, "def val='%s';" +
            "if(ctx._source[val]==null){" +
            "ctx._source[val]=[]}" +
            "ctx._source[val].addAll(params.%s);" +
            "ctx._source[val]=ctx._source[val].stream().distinct().collect(Collectors.toList());");


    private final int code;
    /**
     * Both scripts first turn a missing field into an empty list so that removeAll and addAll have
     * a list to work on. The add variant then rebuilds the list with distinct(), so a value added
     * twice appears only once.
     */
    private final String script;

    EsFieldOpType(int code, String script) {
        this.code = code;
        this.script = script;
    }


    /**
     * Returns the code of the constant whose name matches exactly, e.g. "OP_ADD_BATCH" gives 2. A
     * null name or no match gives null.
     */
    public static Integer code(String name) {
        if (name == null) return null;
        for (final EsFieldOpType ty : EsFieldOpType.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Returns the argument itself when some constant has that code, so 1 gives 1 and 7 gives null.
     * It acts as a check that a code is known.
     */
    public static Integer of(int type) {
        for (final EsFieldOpType ty : EsFieldOpType.values()) {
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
