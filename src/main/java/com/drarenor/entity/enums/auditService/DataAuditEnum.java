/*
 * Defines each audited platform operation as an enum constant with four values: a module code, a
 * behavior code, a hazard level and a log-message template. The behavior code is the field marked
 * with MyBatis-Plus @EnumValue, so it is the value stored for a constant and the value that maps a
 * stored row back to its constant. The module and behavior fields are also tagged EnumDict 0 and 1
 * under the dictionary name dataAudit. All four fields are final and set once by a constructor,
 * and callers read them only through the getters.
 */
package com.drarenor.entity.enums.auditService;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

@EnumDict(name = "dataAudit")
public enum DataAuditEnum {
	// 新增、修改、删除、授权、导出。
	// api模块操作行为
	DATASERVICE_API_CREATE(0 , 0, 0, "新增一条API"),
	/**
	 * Update templates take two %s slots, the value before the change and then the value after it.
	 * Filled in that order with String.format using "a" and "b", this gives 将a变更为b.
	 */
	DATASERVICE_API_UPDATE(0 ,1, 1, "将%s变更为%s"),
	DATASERVICE_API_DELETE(0, 2, 2, "删除一条API"),
	/**
	 * The first slot takes the applications granted and the second the applications whose grant
	 * was revoked.
	 */
	DATASERVICE_API_AUTHORIZE( 0, 3,2, "授权了%s应用，取消授权了%s应用"),
	DATASERVICE_API_UPDATE_RELEASE(0, 4, 0, "发布了一条API"),
	/**
	 * Batch templates take a single count, so formatting this one with 5 gives 批量发布了5条API.
	 */
	DATASERVICE_API_BATCHUPDATE_RELEASE(0, 5, 0, "批量发布了%s条API"),
	DATASERVICE_API_UPDATE_OFFLINE(0, 6,1, "下线了一条API"),
	DATASERVICE_API_BATCHUPDATE_OFFLINE(0, 7, 1, "批量下线了%s条API"),
	DATASERVICE_API_EXPORT(0, 8, 0, "导出了%s条API"),
	DATASERVICE_API_IMPORT(0, 9, 0, "导入了%s条API"),
	DATASERVICE_API_PUBLICKEY(0, 10, 2, "获取传输加密公钥"),
	DATASERVICE_API_JAR(0, 11, 0, "下载SDK包"),
	DATASERVICE_API_DOC(0, 12, 0, "下载传输加密规范文档"),
	DATASERVICE_API_COPY(0, 13, 0, "复制了一条API"),


	// 数据源模块操作行为
	DATASOURCE_CREATE(1, 20, 0, "新增一个数据源连接"),
	DATASOURCE_UPDATE(1, 21, 2, "将%s变更为%s"),
	DATASOURCE_DELETE(1, 22, 2, "删除一个数据源连接"),

	//项目模块操作行为
	PROJECT_CREATE(2, 30, 0, "新增一个项目"),
	PROJECT_UPDATE(2, 31, 0, "将%s变更为%s"),
	PROJECT_DELETE(2, 32, 2, "删除一个项目"),
	/**
	 * Four slots in order: the number of members added, their names, the number removed, then
	 * their names. The embedded \r\n puts the removals on a second line.
	 */
	PROJECT_MEMBER_UPDATE(2, 33, 1, "加入%s个项目成员：%s\r\n移除%s个项目成员：%s"),
	PROJECT_ADMIN_UPDATE(2, 34, 2, "项目管理员身份由%s（%s）变更为%s（%s）"),

	//权限操作行为
	PERMISSION_UPDATE(3, 40, 2, "%s（%s）用户权限发生变更：\r\n%s"),
	PERMISSION_SYNC(3, 41, 2, "将%s（%s）的%s模块(项目名称)权限同步授权给%s（%s）"),

	//数仓操作行为
	ODS_CREATE(4, 50, 0, "新增一个数据仓库"),
	ODS_UPDATE(4, 51, 0, "将%s变更为%s"),
	ODS_DELETE(4, 52, 1, "删除一个数据仓库"),

	//数仓分层操作行为
	LAYER_CREATE(5, 60, 0, "新增一个数仓分层"),
	LAYER_UPDATE(5, 61, 0, "将%s变更为%s"),
	LAYER_DELETE(5, 62, 1, "删除一个数仓分层"),

	//分域操作行为
	DOMAIN_CREATE(6, 70, 0, "新增一个分域"),
	DOMAIN_UPDATE(6, 71, 1, "将%s变更为%s"),
	DOMAIN_DELETE(6, 72, 0, "删除一个分域"),

	//编码规则操作行为
	CODING_RULE_CREATE(7, 80, 0, "新增一个编码规则"),
	CODING_RULE_UPDATE(7, 81,0, "将%s变更为%s"),
	CODING_RULE_DELETE(7, 82, 0, "删除一个编码规则"),

	//词根操作行为
	ROOT_CREATE(8, 90, 0, "新增一个词根"),
	ROOT_UPDATE(8, 91, 1, "将%s变更为%s"),
	ROOT_DELETE(8, 92,0, "删除一个词根"),
	/**
	 * Import templates take four counts in order: total imported, how many were new, how many were
	 * modified, and how many were not imported. For example, 10, 6, 4 and 2 give
	 * 已导入10个词根（其中新增6个，修改4个），存在2个词根未导入.
	 */
	ROOT_IMPORT(8, 93,0, "已导入%s个词根（其中新增%s个，修改%s个），存在%s个词根未导入"),
	ROOT_EXPORT(8, 94, 0, "导出了%s个词根"),
	ROOT_APPROVE(8, 95, 0, "审批%s了%s个词根"),
	ROOT_REPEAL(8, 96, 2, "废止了%s个词根"),
	ROOT_SUBMIT(8, 97, 0, "提交审批了%s个词根"),

	//值域操作行为
	DICT_CREATE(9, 100, 0, "新增一个值域"),
	DICT_UPDATE(9, 101,1, "将%s变更为%s"),
	DICT_DELETE(9, 102, 1, "删除一个值域"),
	DICT_ONLINE(9, 103, 0, "上线了%s个值域"),
	DICT_OFFLINE(9, 104, 1, "下线了%s个值域"),
	DICT_IMPORT(9, 105, 0, "已导入%s个值域（其中新增%s个，修改%s个），存在%s个值域未导入"),
	DICT_EXPORT(9, 106,0, "导出了%s个值域"),
	DICT_APPROVE(9, 107, 0, "审批%s了%s个值域"),
	DICT_REPEAL(9, 108, 2, "废止了%s个值域"),
	DICT_SUBMIT(9, 109, 0, "提交审批了%s个值域"),

	//数据元操作行为
	DATA_ELEMENT_CREATE(10, 110, 0, "新增一个数据元"),
	DATA_ELEMENT_UPDATE(10, 111, 2, "将%s变更为%s"),
	DATA_ELEMENT_DELETE(10, 112, 1, "删除一个数据元"),
	DATA_ELEMENT_ONLINE(10, 113, 0, "上线了%s个数据元"),
	DATA_ELEMENT_OFFLINE(10, 114, 1, "下线了%s个数据元"),
	DATA_ELEMENT_IMPORT(10, 115, 0, "已导入%s个数据元（其中新增%s个，修改%s个），存在%s个数据元未导入"),
	DATA_ELEMENT_EXPORT(10, 116,0, "导出了%s个数据元"),
	DATA_ELEMENT_APPROVE(10, 117, 0, "审批%s了%s个数据元"),
	DATA_ELEMENT_REPEAL(10, 118, 2, "废止了%s个数据元"),
	DATA_ELEMENT_SUBMIT(10, 119, 0, "提交审批了%s个数据元"),

	//概念模型-实体操作行为
	MODEL_CREATE(11, 120, 0, "新增一个%s模型"),
	/**
	 * A template that is a bare %s means the caller supplies the entire message text.
	 */
	MODEL_UPDATE(11, 121, 2, "%s"),
	MODEL_DELETE(11, 122, 2, "删除一个%s模型"),
	/**
	 * Three slots: the number of tables, the target data source, then the trailing detail after
	 * the colon.
	 */
	MODEL_PHYSICAL(11, 123, 0, "成功转入%s张表至%s数据源：%s"),

	//概念模型-逻辑表操作行为
	MODEL_TABLE_UPDATE(12, 130, 1, "%s"),
	MODEL_TABLE_DELETE(12, 131, 1, "删除一个逻辑表"),
	MODEL_TABLE_PHYSICAL(12, 132, 0, "成功转入至%s数据源"),
	MODEL_TABLE_SYNC(12, 133, 2, "成功同步%s张表：%s"),

	//规范建表操作行为
	TABLE_CREATE(13, 140, 0, "新增了一个规范建表"),
	TABLE_UPDATE(13, 141, 2, "%s"),
	TABLE_DELETE(13, 142, 2, "删除了一张规范建表"),
	TABLE_CARRY_OUT(13, 143, 0, "落地了%s张规范建表"),
	TABLE_BATCH_UPDATE(13, 144, 2, "更新了%s张规范建表"),
	TABLE_IMPORT(13, 145, 0, "已导入%s张表（其中新增%s张，修改%s张），存在%s张表未导入"),
	TABLE_EXPORT(13, 146, 0, "导出了%s张规范建表"),
	TABLE_BATCH_DELETE(13, 147, 2, "批量删除规范建表"),

	//实时管道操作行为
	PROCESS_REAL_CREATE(14, 150, 0, "新增了一个管道"),
	PROCESS_REAL_UPDATE(14, 151, 1, "将%s变更为%s"),
	PROCESS_REAL_DELETE(14, 152, 2, "删除了一个管道"),
	/**
	 * The slot takes the verb itself, so one constant covers every state change of a pipeline.
	 */
	PROCESS_REAL_STATE(14, 153, 1, "%s了管道"),
	PROCESS_REAL_RELEASE(14, 154, 1, "%s了一个管道"),
	PROCESS_REAL_IMPORT(14, 155, 0, "导入了%s个管道"),
	PROCESS_REAL_EXPORT(14, 156,0, "导出了%s个管道"),

	//定时管道操作行为
	PROCESS_CREATE(15, 160, 0, "新增了一个管道"),
	PROCESS_UPDATE(15, 161, 1, "将%s变更为%s"),
	PROCESS_DELETE(15, 162, 2, "删除了%s个管道"),
	PROCESS_STATE(15, 163, 1, "%s了管道"),
	PROCESS_SCHEDULE(15, 164, 1, "%s"),
	PROCESS_RELEASE(15, 165, 2, "%s了%s管道"),
	PROCESS_IMPORT(15, 166, 2, "导入了%s个管道"),
	PROCESS_EXPORT(15, 167, 2, "导出了%s个管道"),

	//定时开发任务操作行为
	TASK_CREATE(16, 170, 0, "新增了一个任务"),
	TASK_UPDATE(16, 171, 2, "将%s变更为%s"),
	TASK_DELETE(16, 172, 2, "删除了%s个任务"),
	TASK_STATE(16, 173,2, "%s了任务"),
	TASK_SCHEDULE(16, 174, 2, "%s"),
	TASK_RELEASE(16, 175, 2, "%s了%s任务"),
	TASK_IMPORT(16, 176, 2, "导入了%s个任务"),
	TASK_EXPORT(16, 177, 2, "导出了%s个任务"),
	TASK_DIFINITION_VERSION_ROLLBACK(16, 178, 2, "将任务从%s版本回滚到%s版本"),

	//文件操作行为
	FILE_CREATE(17, 180, 0, "新增了一个%s"),
	FILE_UPDATE(17, 181, 2, "将%s变更为%s"),
	FILE_DELETE(17, 182, 2, "删除了一个%s"),

	//资源操作行为
	RESOURCE_CREATE(18, 190, 0, "新增了一个资源"),
	RESOURCE_UPDATE(18, 191, 2, "将%s变更为%s"),
	RESOURCE_DELETE(18, 192, 2, "删除了一个资源"),

	//函数操作行为
	UDF_CREATE(19, 200, 0, "新增了一个函数"),
	UDF_UPDATE(19, 201, 2, "%s"),
	UDF_DELETE(19, 202, 2, "删除了一个函数"),

	//资产操作行为
	ASSETS_TABLE_SELECT(20, 210, 0, "$表资产类型$的资产信息被查看"),
	ASSETS_API_SELECT(20, 211, 0, "$API资产类型$的资产信息被查看"),
	ASSETS_MODEL_SELECT(20, 212, 0, "$模型资产类型$的资产信息被查看"),
	/**
	 * Code 213 is skipped, so asset behaviors jump from 212 to 214.
	 */
	ASSETS_TABLE_HIDE(20, 214, 0, "隐藏了%s个表资产"),
	ASSETS_TABLE_SHOW(20, 215, 0, "显示了%s个表资产"),
	ASSETS_TABLE_UPDATE(20, 216, 1, "将%s变更为%s"),

	// 作业操作行为
	CODE_ASSIGNMENT_VERSION_ROLLBACK(21, 220, 2, "将作业从%s版本回滚到%s版本"),
	CODE_ASSIGNMENT_CREATE(21, 221, 0, "新增一个$%s类型$的作业"),
	CODE_ASSIGNMENT_UPDATE(21, 222, 0, "将%s变更为%s"),
	CODE_ASSIGNMENT_DELETE(21, 223, 2, "删除了%s个作业"),
	CODE_ASSIGNMENT_IMPORT(21, 224, 0, "导入了%s个作业"),
	CODE_ASSIGNMENT_EXPORT(21, 225, 0, "导出了%s个作业"),



	// 表示类操作行为
	EXPRESSION_TYPE_CREATE(22, 230, 0, "新增一个表示类"),
	EXPRESSION_TYPE_UPDATE(22, 231, 1, "将%s变更为%s"),
	EXPRESSION_TYPE_DELETE(22, 232, 0, "删除一个表示类"),
	EXPRESSION_TYPE_IMPORT(22, 233, 0, "已导入%s个表示类（其中新增%s个，修改%s个），存在%s个表示类未导入"),
	EXPRESSION_TYPE_EXPORT(22, 234, 0, "导出了%s个表示类"),
	EXPRESSION_TYPE_APPROVE(22, 235, 0, "审批%s了%s个表示类"),
	EXPRESSION_TYPE_REPEAL(22, 236, 2, "废止了%s个表示类"),
	EXPRESSION_TYPE_SUBMIT(22, 237, 0, "提交审批了%s个表示类"),

	// 分析模型操作行为
	ANALYTICAL_MODEL_CREATE(23, 240, 0, "新增一个分析模型"),
	ANALYTICAL_MODEL_UPDATE(23, 241, 2, "%s"),
	ANALYTICAL_MODEL_DELETE(23, 242, 0, "删除一个分析模型"),
	ANALYTICAL_MODEL_COPY(23, 243, 0, "复制一个分析模型"),

	// 引入行业操作行为
	INDUSTRY_TEMPLATE_INSTALL_DATA(24, 250, 0, "新增数据源2条；项目数据1条；数仓数据1条；分域数据7条；编码规则数据5条；自定义目录数据6条；词根数据1269条；表示类数据667条；数据元数据104条；数据元数据6986条；规范表数据340条；物理模型数据51条；资源文件数据1条；代码作业数据666条；定时管道数据128条；定时开发任务数据8条；"),

	// 业务系统操作行为
	BUSINESS_SYSTEM_CREATE(25, 261, 0, "新增一个业务系统"),
	/**
	 * This group runs from 261 to 263 and leaves 260 unused, while the groups before it start on
	 * their multiple of ten.
	 */
	BUSINESS_SYSTEM_UPDATE(25, 262, 1, "将%s变更为%s"),
	BUSINESS_SYSTEM_DELETE(25, 263, 0, "删除一个业务系统");


	//模块
	@EnumDict(0)
	private final Integer operateModule;

	//行为
	@EnumValue
	@EnumDict(1)
	private final Integer operateBehavior;

	//危害等级
	private final Integer hazardLevel;

	//操作描述
	private final String detailLog;

	/**
	 * Every constant above uses this constructor. Their arguments are int literals, and Java picks
	 * an overload that needs no boxing before one that does. The ints are autoboxed into the
	 * Integer fields, so none of them can be null.
	 */
	DataAuditEnum(int operateModule, int operateBehavior, int hazardLevel, String detailLog){
		this.operateModule = operateModule;
		this.operateBehavior = operateBehavior;
		this.hazardLevel = hazardLevel;
		this.detailLog = detailLog;
	}

	public Integer getOperateModule() {
		return operateModule;
	}

	public Integer getOperateBehavior() {
		return operateBehavior;
	}

	public Integer getHazardLevel() {
		return hazardLevel;
	}

	public String getDetailLog() {
		return detailLog;
	}

	/**
	 * Takes boxed values, so a null argument leaves that field null, which the int overload cannot
	 * do.
	 */
	DataAuditEnum(final Integer operateModule, final Integer operateBehavior,
					   final Integer hazardLevel, final String detailLog) {
		this.operateModule = operateModule;
		this.operateBehavior = operateBehavior;
		this.hazardLevel = hazardLevel;
		this.detailLog = detailLog;
	}
}
