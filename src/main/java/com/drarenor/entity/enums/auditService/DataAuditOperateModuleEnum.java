/*
 * Names the modules that audit records belong to, each with a numeric code and a display label. It
 * offers the same name-to-code and label-to-constant lookups as the other audit enums.
 */
package com.drarenor.entity.enums.auditService;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

/**
 * Data audit operate module
 */
@EnumDict(name = "dataAuditOperateModule")
public enum DataAuditOperateModuleEnum {
    DATASERVICE(0, "数据服务模块"),
    DATASOURCE(1, "数据源模块"),
    PROJECT(2, "项目管理模块"),
    PERMISSION(3, "权限管理模块"),
    ODS(4, "数据仓库模块"),
    LAYER(5, "分层管理模块"),
    DOMAIN(6, "分域管理模块"),
    CODING_RULE(7, "编码规则模块"),
    ROOT(8, "词根管理模块"),
    DICT(9, "值域管理模块"),
    DATA_ELEMENT(10, "数据元管理模块"),
    MODEL(11, "数仓建模模块"),
    /**
     * Code 12 is skipped, so from TABLE onward the code is one more than the ordinal; TABLE has
     * ordinal 12 and code 13. Always store and compare code, not ordinal().
     */
    TABLE(13, "规范建表模块"),
    PROCESS_REAL(14, "实时管道模块"),
    PROCESS(15, "定时管道模块"),
    TASK(16, "任务管理模块"),
    FILE(17, "文件管理模块"),
    RESOURCE(18, "UDF资源管理模块"),
    UDF(19, "UDF函数管理模块"),
    ASSETS(20, "资产目录模块"),
    CODE_ASSIGNMENT(21, "作业管理模块"),
    EXPRESSION_TYPE(22, "表示类管理模块"),
    ANALYTICAL_MODEL(23, "语义模型管理模块"),
    INDUSTRY_TEMPLATE(24, "行业模版模块"),
    BUSINESS_SYSTEM(25, "业务系统模块")
    ;
    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Matching is by exact name, so "ASSETS" gives 20; a null or unmatched name returns null.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataAuditOperateModuleEnum constant : values()) {
            if (ObjectUtils.nullSafeEquals(constant.name(), name)) {
                return constant.getCode();
            }
        }
        return null;
    }

    /**
     * All labels here are distinct, so each label maps back to exactly one constant; null or
     * unknown input gives null.
     */
    public static DataAuditOperateModuleEnum of(String desc) {
        for (DataAuditOperateModuleEnum constant : values()) {
            if (ObjectUtils.nullSafeEquals(constant.getDesc(), desc)) {
                return constant;
            }
        }
        return null;
    }
    public int getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
    DataAuditOperateModuleEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
