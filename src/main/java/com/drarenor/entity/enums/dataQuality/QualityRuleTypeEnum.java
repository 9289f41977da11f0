/*
 * Names three quality rule kinds (built-in, custom and dedicated self-set) by code 1 to 3 and a
 * Chinese description. There is no lookup here, so callers compare getCode values themselves.
 */
package com.drarenor.entity.enums.dataQuality;

/**
 * 质量规则类型的枚举类
 */
public enum QualityRuleTypeEnum {

    /**
     * 内置规则
     */
    QUALITY_RULE_TYPE_INTERNAL(1, "内置规则"),

    /**
     * 自定义规则
     */
    QUALITY_RULE_TYPE_CUSTOM(2, "自定义规则"),

    /**
     * 专用自设规则
     */
    SELF_RULE_TYPE_DESIGN(3, "专用自设规则"),


    ;
    private final int code;

    private final String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    QualityRuleTypeEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }
}
