/*
 * Describes the two operation permissions on a source, each with a code stored by MyBatis-Plus, a
 * description and a type equal to its code. Constants can be found by code or by description,
 * which return null on a miss, or by declaration position.
 */
package com.drarenor.entity.enums.dataModel;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public enum SourceOperatePermEnum{
    /**
     * The codes are 4 and 7, not consecutive, so a code cannot be used as an index.
     */
    EXECUTABLE(4, "只用", 4),
    WRITABLE(7, "可编辑", 7);

    @EnumValue
    private final int code;
    private final String desc;
    private final int type;

    public int getType() {return type;}


    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private SourceOperatePermEnum(int code, String desc, int type){
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    /**
     * Matches on code; no match returns null.
     */
    public static SourceOperatePermEnum of(int code) {
        for (SourceOperatePermEnum ty : SourceOperatePermEnum.values()) {
            if (ty.getCode() == code) {
                return ty;
            }
        }
        return null;
    }

    /**
     * This is an exact, case-sensitive match on the description; a null argument returns null
     * because both descriptions are non-null.
     */
    public static SourceOperatePermEnum of(String desc) {
        for (SourceOperatePermEnum ty : SourceOperatePermEnum.values()) {
            if (StringUtils.equals(ty.getDesc(),desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Matches on ordinal: 0 gives EXECUTABLE, whose code is 4, 1 gives WRITABLE, and any other
     * index gives null. A null index throws on unboxing.
     */
    public static Enum<SourceOperatePermEnum> indexOf(Integer index) {
        return Arrays.stream(SourceOperatePermEnum.values()).filter(ty -> ty.ordinal()==index).findAny().orElse(null);
    }

}
