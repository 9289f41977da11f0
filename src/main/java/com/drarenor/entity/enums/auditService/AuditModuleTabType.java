/*
 * Lists the tabs of an asset list view, pairing each tab's persisted code with the operate-module
 * value of a DataAuditEnum constant and a display label.
 */
package com.drarenor.entity.enums.auditService;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum AuditModuleTabType {
    /**
     * The six data-table-side tabs all take their module from ASSETS_TABLE_SELECT, and only the
     * API tab uses ASSETS_API_SELECT, so several tabs report the same module.
     */
    ASSETS_TABLE_TAB(1, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据表资产"),
    ASSETS_DATASERVICE_TAB(2, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据服务"),
    ASSETS_STANDARD_TAB(3, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据标准"),
    ASSETS_QUALITY_TAB(4, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据质量"),
    ASSETS_CHANNEL_TAB(5, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据管道"),
    ASSETS_DATADEV_TAB(6, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据开发"),
    ASSETS_API_TAB(7, DataAuditEnum.ASSETS_API_SELECT.getOperateModule(), "资产列表-API资产"),
    ;
    /**
     * MyBatis-Plus stores and reads this number in place of the constant name; codes here run from
     * 1 to 7.
     */
    @EnumValue
    private final int code;
    private final int operateModule;
    private final String desc;

    public int getCode() {
        return code;
    }
    public int getOperateModule() {
        return operateModule;
    }
    public String getDesc() {
        return desc;
    }

    AuditModuleTabType(final int code, final int operateModule, final String desc) {
        this.code = code;
        this.operateModule = operateModule;
        this.desc = desc;
    }
}
