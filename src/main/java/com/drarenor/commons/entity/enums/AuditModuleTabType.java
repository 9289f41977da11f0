/*
 * Asset-list tabs, each pairing its own stored int code, 1 to 7, with an audit operate-module
 * number read from DataAuditEnum when this enum is first initialized. Six tabs take the module of
 * ASSETS_TABLE_SELECT and only ASSETS_API_TAB takes the one of ASSETS_API_SELECT, so code tells
 * tabs apart while several tabs return the same operateModule.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.entity.enums.auditService.DataAuditEnum;

public enum AuditModuleTabType {
    ASSETS_TABLE_TAB(1, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据表资产"),
    ASSETS_DATASERVICE_TAB(2, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据服务"),
    ASSETS_STANDARD_TAB(3, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据标准"),
    ASSETS_QUALITY_TAB(4, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据质量"),
    ASSETS_CHANNEL_TAB(5, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据管道"),
    ASSETS_DATADEV_TAB(6, DataAuditEnum.ASSETS_TABLE_SELECT.getOperateModule(), "资产列表-数据开发"),
    ASSETS_API_TAB(7, DataAuditEnum.ASSETS_API_SELECT.getOperateModule(), "资产列表-API资产");

    @EnumValue
    private final int code;
    /**
     * Held as a primitive int copied at class initialization, so it keeps the value DataAuditEnum
     * reported at that point.
     */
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

    private AuditModuleTabType(final int code, final int operateModule, final String desc) {
        this.code = code;
        this.operateModule = operateModule;
        this.desc = desc;
    }
}
