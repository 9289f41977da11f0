/*
 * Lists the start modes of a transfer, each with an int code, a short name and a description.
 * Jackson writes a constant as its code and reads it back through fromCode, so the JSON form is
 * always the integer.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 启动方式
 */
@EnumDict(name = "startupOptionsEnum")
public enum StartupModeEnum {

    INITIAL(1, "initial","初始原点传输"),

    RESUME(2, "resume","最新断点传输");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(2)
    private final String name;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Jackson calls this to turn an incoming int into a constant; any code other than 1 or 2
     * throws IllegalArgumentException instead of yielding null.
     */
    @JsonCreator
    public static StartupModeEnum fromCode(final int code) {
        for (final StartupModeEnum type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid code: " + code);
    }

    /**
     * Private, so other classes cannot read the code; Jackson still uses it for output, for
     * example RESUME is written as 2 and fromCode(2) reads it back.
     */
    @JsonValue
    private int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    public String getDesc() {
        return desc;
    }

    StartupModeEnum(final int code, final String name, final String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

}
