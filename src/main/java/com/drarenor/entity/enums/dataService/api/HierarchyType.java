/*
 * Enum saying whether something is layered (YES) or not (NO), with an int code and a description.
 * code looks up the code by constant name and of looks up the constant by description. Both return
 * null when nothing matches.
 */
package com.drarenor.entity.enums.dataService.api;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

/**
 * 分层类型
 * 
 */
@EnumDict(name = "hierarchyType")
public enum HierarchyType {
    NO(0, "不分层"),
    YES(1, "分层");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (HierarchyType ty : values()) {
            // The match is on the exact constant name, so code("YES") gives 1 while code("yes") or
            // code("分层") gives null.
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static HierarchyType of(String desc) {
        for (HierarchyType ty : values()) {
            // The match is on the description, not the name, and both descriptions are non-null,
            // so of(null) or of("YES") returns null.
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

    HierarchyType(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
