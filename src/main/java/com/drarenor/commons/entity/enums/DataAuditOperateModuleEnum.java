/*
 * Enumerates the modules that data audit entries belong to, each with a unique integer code and a
 * display description. Many names match a prefix of the behaviour constants (ROOT, DICT, TASK and
 * others), while the three standard-system modules at 25–27 have no matching behaviours. code()
 * maps a constant name to its code and of() maps a description to a constant; both scan values()
 * and return null when nothing matches.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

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
     * Code 12 is skipped: MODEL is 11 and TABLE is 13, so no module has code 12.
     */
    TABLE(13, "规范建表模块"),
    PROCESS_REAL(14, "实时管道模块"),
    PROCESS(15, "定时管道模块"),
    TASK(16, "任务管理模块"),
    FILE(17, "文件管理模块"),
    RESOURCE(18, "UDF资源管理模块"),
    UDF(19, "UDF函数管理模块"),
    ASSETS(20, "资产目录模块"),
    CODE_ASSIGNMENT(21, "代码作业管理模块"),
    EXPRESSION_TYPE(22, "表示类标准管理模块"),
    ANALYTICAL_MODEL(23, "分析模型管理模块"),
    INDUSTRY_TEMPLATE(24, "行业模版模块"),
    STANDARD_SYSTEM_DATA(25, "标准体系-数据元"),
    STANDARD_SYSTEM_DICT(26, "标准体系-值域"),
    STANDARD_SYSTEM_EXPRESSION(27, "标准体系-表示类"),;
    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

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

    public static Integer code(final String name) {
        if (null == name) {
            return null;
        }
        for (final DataAuditOperateModuleEnum module : values()) {
            if (ObjectUtils.nullSafeEquals(module.name(), name)) {
                return module.getCode();
            }
        }
        return null;
    }

    /**
     * All descriptions here are distinct, so an exact text match finds at most one constant, and a
     * null argument returns null.
     */
    public static DataAuditOperateModuleEnum of(final String desc) {
        for (final DataAuditOperateModuleEnum module : values()) {
            if (ObjectUtils.nullSafeEquals(module.getDesc(), desc)) {
                return module;
            }
        }
        return null;
    }
}
