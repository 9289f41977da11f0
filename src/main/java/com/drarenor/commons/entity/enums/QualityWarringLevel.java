/*
 * Three warning levels with codes 1 to 3, each carrying a ratio that grows by 0.25 per level, from
 * 0.25 at the first to 0.75 at the third; the enum defines no lookup by code.
 */
package com.drarenor.commons.entity.enums;

public enum QualityWarringLevel {
    QUALITY_WARRING_LEVEL_FIRST(1, "一级", 0.25),
    QUALITY_WARRING_LEVEL_SECOND(2, "二级", 0.50),
    QUALITY_WARRING_LEVEL_THIRD(3, "三级", 0.75);

    private final int code;
    private final String description;
    private final double ratio;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public double getRatio() {
        return ratio;
    }

    private QualityWarringLevel(final int code, final String description, final double ratio) {
        this.code = code;
        this.description = description;
        this.ratio = ratio;
    }
}
