/*
 * Enum naming the i18n resource sources, each holding the name string of its message source.
 * ApiType passes DEFAULT, together with the key PARAM_INVALID, to I18nUtils.getMessage.
 */
package com.drarenor.entity.enums.i18n;

/**
 * 国际化资源文件类型
 */
public enum MessageSourceType {

    /** 默认/共用资源 */
    DEFAULT("defaultMessageSource"),
    /** Bean校验资源 */
    VALIDATION("validationMessageSource"),
    /** 表单设计器资源 */
    FORM_STANDARD("formStandardMessageSource"),

    /** 其他资源 */
    OTHER("otherMessageSource");

    private final String name;

    MessageSourceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
