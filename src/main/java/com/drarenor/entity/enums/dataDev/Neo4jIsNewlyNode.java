/*
 * Two-state flag coded 0 for NO_NEWLY and 1 for NEWLY, with Chinese labels. The lookups go from
 * constant name to code and from label to constant, each returning null on a miss. There is no
 * lookup from code to constant.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

@EnumDict(name = "neo4jIsNewlyNode")
public enum Neo4jIsNewlyNode {
    /**
     * 是否最新的节点
     */
    NO_NEWLY(0, "非最新"),
    NEWLY(1, "最新");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * A null name returns null before the loop runs; e.g. "NEWLY" gives 1.
     */
    public static Integer code(String name) {
        if (name == null) return null;
        for (final Neo4jIsNewlyNode ty : Neo4jIsNewlyNode.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static Neo4jIsNewlyNode of(String desc) {
        for (final Neo4jIsNewlyNode ty : Neo4jIsNewlyNode.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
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

    Neo4jIsNewlyNode(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
