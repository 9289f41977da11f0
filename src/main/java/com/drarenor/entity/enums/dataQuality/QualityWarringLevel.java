/*
 * Defines three warning levels, coded 1 to 3, each pairing a Chinese label with a base ratio.
 */
package com.drarenor.entity.enums.dataQuality;

/**
 * 质量告警级别的枚举类
 */
public enum QualityWarringLevel {

    /**
     * 一级告警
     */
    QUALITY_WARRING_LEVEL_FIRST(1, "一级", 0.25),

    /**
     * 二级告警
     */
    QUALITY_WARRING_LEVEL_SECOND(2, "二级", 0.5),

    /**
     * 三级告警
     */
    QUALITY_WARRING_LEVEL_THIRD(3, "三级", 0.75),


    ;
    private final int code;

    private final String description;

    // 告警基数
    private final double ratio;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The ratio grows with the level: 0.25 for the first, 0.5 for the second and 0.75 for the
     * third. No lookup from code to level is provided here.
     */
    public double getRatio() {
        return ratio;
    }

    QualityWarringLevel(final int code, final String description, final double ratio) {
        this.code = code;
        this.description = description;
        this.ratio = ratio;
    }
}
