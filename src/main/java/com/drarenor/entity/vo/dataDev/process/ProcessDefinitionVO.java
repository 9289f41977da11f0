package com.drarenor.entity.vo.dataDev.process;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
* <p>
* 流程图定义表
* </p>
*
*/
@Data
public class ProcessDefinitionVO{

    /**
     * 编号
     */
    private int id;

    /**
     * 流程定义名称
     */
    private String name;

    /**
     * 流程定义版本
     */
    private int version;

    /**
     * 项目ID
     */
    private int projectId;

    /**
     * 流程定义json串
     */
    private String processDefinitionJson;

    /**
     * 描述
     */
    private String description;

    /**
     * 全局参数
     */
    private String globalParams;

    /**
     * 全局参数map
     */
    private Map<String,String> globalParamMap;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 节点坐标信息
     */
    private String locations;

    /**
     * 节点文件连接信息
     */
    private String connects;

    /**
     * 收件人
     */
    private String receivers;

    /**
     * 抄送人
     */
    private String receiversCc;

    /**
     * 超时时长
     */
    private int timeout;

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 操作人userCode
     */
    private String modifyBy;

    /**
     * 资源id数组
     */
    private String resourceIds;

    /**
     * 是否可以被一键调度
     */
    private int canBeScheduled=1;

    /**
     * 流程类型
     */
    private Integer classificationType;

    /**
     * 执行模式
     */
    private Integer executeMode;

    /**
     * 校验点
     */
    private String checkPoint;

    /**
     * 源数据库类型
     */
    private String databaseType;

    /**
     * 目标数据库类型
     */
    private String destDatabaseType;

    /**
     * 源数据源表code
     */
    private String sourceTableCode;

    /**
     * 源数据源表name
     */
    private String sourceTableName;

    /**
     * 目标数据源表code
     */
    private String destTableCode;

    /**
     * 目标数据源表name
     */
    private String destTableName;

    /**
     * 源数据源
     */
    private String sourceDatasourceName;

    /**
     * 目标数据源
     */
    private String destDatasourceName;

    /**
     * 源数据源id
     */
    private Integer sourceId;

    /**
     * 目标数据源id
     */
    private Integer destSourceId;

    /**
     * 表关联标签
     */
    private List<String> tagList;

    /**
     * 工作流实例id
     */
    private Integer instanceId;
}
