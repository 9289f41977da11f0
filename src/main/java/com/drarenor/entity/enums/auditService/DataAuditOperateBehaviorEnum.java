/*
 * Catalogues each auditable operation as a numeric code plus a display label, and resolves
 * constants by name or by label through linear scans of values(). Codes are grouped in runs by
 * name prefix, starting at 0, 20, 30 and so on, with gaps inside and between runs.
 */
package com.drarenor.entity.enums.auditService;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

@EnumDict(name = "dataAuditOperateBehavior")
public enum DataAuditOperateBehaviorEnum {
    /**
     * The API run occupies 0 to 12, and the next run starts at 20, so 13 to 19 are not taken by
     * any constant here.
     */
    API_CREATE(0, "API新增"),
    API_UPDATE(1, "API编辑"),
    API_DELETE(2, "API删除"),
    API_AUTHORIZE(3, "API授权"),
    API_UPDATE_RELEASE(4, "API发布"),
    API_BATCHUPDATE_RELEASE(5, "API批量发布"),
    API_UPDATE_OFFLINE(6, "API下线"),
    API_BATCHUPDATE_OFFLINE(7, "API批量下线"),
    API_EXPORT(8, "API导出"),
    API_IMPORT(9, "API导入"),
    API_PUBLICKEY(10, "API传输加密公钥获取"),
    API_JAR(11, "API传输加密SDK下载"),
    API_DOC(12, "API传输加密规范文档下载"),

    DATASOURCE_CREATE(20, "新增数据源"),
    DATASOURCE_UPDATE(21, "编辑数据源"),
    DATASOURCE_DELETE(22, "删除数据源"),

    PROJECT_CREATE(30, "新增项目"),
    PROJECT_UPDATE(31, "编辑项目"),
    PROJECT_DELETE(32, "删除项目"),
    PROJECT_MEMBER_UPDATE(33, "项目成员变更"),
    PROJECT_ADMIN_UPDATE(34, "项目管理员变更"),

    PERMISSION_UPDATE(40, "变更权限"),
    PERMISSION_SYNC(41, "权限同步"),
    ODS_CREATE(50, "新增数据仓库"),
    ODS_UPDATE(51, "编辑数据仓库"),
    ODS_DELETE(52, "删除数据仓库"),
    LAYER_CREATE(60, "新增数仓分层"),
    LAYER_UPDATE(61, "编辑数仓分层"),
    LAYER_DELETE(62, "删除数仓分层"),
    DOMAIN_CREATE(70, "新增分域"),
    DOMAIN_UPDATE(71, "编辑分域"),
    DOMAIN_DELETE(72, "删除分域"),
    CODING_RULE_CREATE(80, "新增编码规则"),
    CODING_RULE_UPDATE(81, "编辑编码规则"),
    CODING_RULE_DELETE(82, "删除编码规则"),
    ROOT_CREATE(90, "新增词根"),
    ROOT_UPDATE(91, "编辑词根"),
    ROOT_DELETE(92, "删除词根"),
    /**
     * Numbers inside a run are not always consecutive: ROOT skips 93 and DICT skips 105. Neither a
     * code nor a position can be computed from ordinal().
     */
    ROOT_EXPORT(94, "导出词根"),
    ROOT_APPROVE(95, "审核词根"),
    ROOT_REPEAL(96, "废止词根"),
    ROOT_SUBMIT(97, "提交审核词根"),
    DICT_CREATE(100, "新增值域"),
    DICT_UPDATE(101, "编辑值域"),
    DICT_DELETE(102, "删除值域"),
    DICT_ONLINE(103, "上线值域"),
    DICT_OFFLINE(104, "下线值域"),
    DICT_EXPORT(106, "导出值域"),
    DICT_APPROVE(107, "审核值域"),
    DICT_REPEAL(108, "废止值域"),
    DICT_SUBMIT(109, "提交审核值域"),

    DATA_ELEMENT_CREATE(110, "新增数据元"),
    DATA_ELEMENT_UPDATE(111, "编辑数据元"),
    DATA_ELEMENT_DELETE(112, "删除数据元"),
    DATA_ELEMENT_ONLINE(113, "上线数据元"),
    DATA_ELEMENT_OFFLINE(114, "下线数据元"),
    DATA_ELEMENT_EXPORT(116, "导出数据元"),
    DATA_ELEMENT_APPROVE(117, "审核数据元"),
    DATA_ELEMENT_REPEAL(118, "废止数据元"),
    DATA_ELEMENT_SUBMIT(119, "提交审核数据元"),

    MODEL_CREATE(120, "新增模型"),
    MODEL_UPDATE(121, "编辑模型"),
    MODEL_DELETE(122, "删除模型"),
    TABLE_CREATE(140, "新增规范建表"),
    TABLE_UPDATE(141, "编辑规范建表"),
    TABLE_DELETE(142, "删除规范建表"),
    TABLE_CARRY_OUT(143, "落地规范建表"),
    TABLE_BATCH_UPDATE(144, "更新规范建表"),
    TABLE_IMPORT(145, "导入规范建表"),
    TABLE_EXPORT(146, "导出规范建表"),
    /**
     * PROCESS_REAL and PROCESS constants reuse identical labels; for example, 150 and 160 carry
     * the same creation label. For those texts, of() can only return the PROCESS_REAL constant,
     * since it is declared first.
     */
    PROCESS_REAL_CREATE(150, "新建管道"),
    PROCESS_REAL_UPDATE(151, "编辑管道"),
    PROCESS_REAL_DELETE(152, "删除管道"),
    PROCESS_REAL_STATE(153, "管道状态变更"),
    PROCESS_REAL_RELEASE(154, "上线/下线管道"),
    PROCESS_REAL_IMPORT(155, "导入管道"),
    PROCESS_REAL_EXPORT(156, "导出管道"),
    PROCESS_CREATE(160, "新建管道"),
    PROCESS_UPDATE(161, "编辑管道"),
    PROCESS_DELETE(162, "删除管道"),
    PROCESS_STATE(163, "管道状态变更"),
    PROCESS_SCHEDULE(164, "管道定时"),
    PROCESS_RELEASE(165, "上线/下线管道"),
    PROCESS_IMPORT(166, "导入管道"),
    PROCESS_EXPORT(167, "导出管道"),
    TASK_CREATE(170, "新建任务"),
    TASK_UPDATE(171, "编辑任务"),
    TASK_DELETE(172, "删除任务"),
    TASK_STATE(173, "任务状态变更"),
    TASK_SCHEDULE(174, "任务定时"),
    TASK_RELEASE(175, "上线/下线任务"),
    TASK_IMPORT(176, "导入任务"),
    TASK_EXPORT(177, "导出任务"),
    TASK_ROLLBACK(178, "任务版本回滚"),
    FILE_CREATE(180, "新增文件（夹）"),
    FILE_UPDATE(181, "编辑文件（夹）"),
    FILE_DELETE(182, "删除文件（夹）"),
    RESOURCE_CREATE(190, "新增资源/文件夹"),
    RESOURCE_UPDATE(191, "编辑资源/文件夹"),
    RESOURCE_DELETE(192, "删除资源/文件夹"),
    UDF_CREATE(200, "新增函数"),
    UDF_UPDATE(201, "编辑函数"),
    UDF_DELETE(202, "删除函数"),
    ASSETS_TABLE_SELECT(210, "表资产查看"),
    ASSETS_API_SELECT(211, "API资产查看"),
    ASSETS_MODEL_SELECT(212, "模型资产查看"),
    ASSETS_TABLE_HIDE(214, "资产隐藏"),
    ASSETS_TABLE_SHOW(215, "资产显示"),
    ASSETS_TABLE_UPDATE(216, "编辑表资产"),
    CODE_ASSIGNMENT_ROLLBACK(220, "版本回滚"),
    CODE_ASSIGNMENT_CREATE(221, "新增作业"),
    CODE_ASSIGNMENT_UPDATE(222, "编辑作业"),
    CODE_ASSIGNMENT_DELETE(223, "删除作业"),
    CODE_ASSIGNMENT_IMPORT(224, "导入作业"),
    CODE_ASSIGNMENT_EXPORT(225, "导出作业"),
    EXPRESSION_TYPE_CREATE(230, "新增表示类"),
    EXPRESSION_TYPE_UPDATE(231, "编辑表示类"),
    EXPRESSION_TYPE_DELETE(232, "删除表示类"),
    EXPRESSION_TYPE_EXPORT(234, "导出表示类"),
    EXPRESSION_TYPE_REPEAL(236, "废止表示类"),
    EXPRESSION_TYPE_SUBMIT(237, "提交审核表示类"),
    /**
     * These labels repeat those of MODEL 120 to 122, so a label lookup resolves them to the MODEL
     * constants.
     */
    ANALYTICAL_MODEL_CREATE(240, "新增模型"),
    ANALYTICAL_MODEL_UPDATE(241, "编辑模型"),
    ANALYTICAL_MODEL_DELETE(242, "删除模型"),

    INDUSTRY_TEMPLATE_INSTALL(250, "模版安装"),

    /**
     * This run begins at 261, not 260, so its first code is not a multiple of ten.
     */
    BUSINESS_SYSTEM_CREATE(261, "新增业务系统"),
    BUSINESS_SYSTEM_UPDATE(262, "编辑业务系统"),
    BUSINESS_SYSTEM_DELETE(263, "删除业务系统")
    ;
    /**
     * The int code is what gets persisted and what code() returns. Keep each value unique and
     * unchanged, since stored rows hold it.
     */
    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumValue
    @EnumDict(1)
    private final String desc;

    /**
     * Scans by exact constant name: "API_DELETE" yields 2 and "TASK_ROLLBACK" yields 178. A null
     * or unmatched name yields null, so callers must check for it before unboxing.
     */
    public static Integer code(String name) {
        if (name == null) {
            return null;
        }
        for (DataAuditOperateBehaviorEnum constant : values()) {
            if (ObjectUtils.nullSafeEquals(constant.name(), name)) {
                return constant.getCode();
            }
        }
        return null;
    }

    /**
     * Compares labels in declaration order and returns the first hit, which matters because
     * several labels appear twice. A null or unknown label returns null.
     */
    public static DataAuditOperateBehaviorEnum of(String desc) {
        for (DataAuditOperateBehaviorEnum constant : values()) {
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
    DataAuditOperateBehaviorEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
