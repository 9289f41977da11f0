/*
 * Classifies a column as a dimension (code 1, name "m") or a measure (code 2, name "d"). Jackson
 * writes the int code through getCode and reads it back through fromCode.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 维度/度量 (1-m 维度  2-d 度量)
 */
@EnumDict(name = "latitudeMeasurementEnum")
public enum LatitudeMeasurementEnum {
    LATITUDE(1, "m","维度"),

    MEASUREMENT(2, "d","度量");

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
     * Any code other than 1 or 2 throws IllegalArgumentException, with a message looked up under
     * the INVALID_CODE key.
     */
    @JsonCreator
    public static LatitudeMeasurementEnum fromCode(final int code) {
        for (final LatitudeMeasurementEnum type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * Public, unlike some sibling enums, so callers can read the code directly; MEASUREMENT
     * serializes as 2.
     */
    @JsonValue
    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    public String getDesc() {
        return desc;
    }

    LatitudeMeasurementEnum(final int code, final String name, final String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }
}
