/*
 * Gives codes 0 to 2 to the error messages raised when table creation finds duplicate table codes
 * or lacks permission to delete.
 */
package com.drarenor.entity.enums.dataModel.table;

/**
 * 建表异常提示枚举
 */
public enum TableCreateExceptionEnum {
    DATASOURCE_DUPLICATE_CODE_EXISTS(0,"目标源存在重复表编码"),
    TABLE_DUPLICATE_CODE_EXISTS(1,"规范建表存在重复表编码"),
    TABLE_NO_PERMISSION(2,"目标表无权限删除")
    ;


    private final int code;
    private final String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    TableCreateExceptionEnum(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
