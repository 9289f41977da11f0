/*
 * Carries a pipeline or workflow definition as one flat record that is returned to callers,
 * combining its identity, version, release and schedule states, global parameters, source and
 * target datasource and table details, and display fields such as tags and a highlighted name.
 * Lombok's @Data generates the accessors, and equals and hashCode ignore every field inherited
 * from IamBaseCreateUser. MyBatis-Plus maps the id column as an auto-increment key.
 */
package com.drarenor.entity.vo.dataDev.process;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.drarenor.entity.enums.assignment.automl.Flag;
import com.drarenor.entity.enums.dataDev.ReleaseState;
import com.drarenor.entity.model.dataSource.Property;
import com.drarenor.entity.model.iam.user.IamBaseCreateUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 返回参数
 */
@Data
@ApiModel(value = "返回参数")
@EqualsAndHashCode(callSuper = false)
public class ProcessDefinition extends IamBaseCreateUser {

    /**
     * The database assigns the id on insert; because the field is a primitive int, an object that
     * has not been saved reads 0 rather than null.
     */
    @ApiModelProperty(value = "id")
    @TableId(value = "id", type = IdType.AUTO)
    private int id;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "版本")
    private int version;

    /**
     * This state and scheduleReleaseState below are separate fields of the same enum, and nothing
     * in this class keeps them in step.
     */
    @ApiModelProperty(value = "发布状态 0 offline 1 online")
    private ReleaseState releaseState;

    @ApiModelProperty(value = "项目id")
    private int projectId;

    /**
     * The explicit null is the same as the default, but this boxed type lets an unset parent stay
     * absent, whereas the int fields fall back to 0.
     */
    @ApiModelProperty(value = "父级管道id")
    private Integer parentId = null;

    @ApiModelProperty(value = "描述")
    private String description;

    /**
     * Global parameters appear in three forms: this raw string, a Property list and a
     * name-to-value map; whatever fills one must also fill the others if callers read them.
     */
    @ApiModelProperty(value = "全局参数")
    private String globalParams;

    @ApiModelProperty(value = "全局参数详细")
    private List<Property> globalParamList;

    @ApiModelProperty(value = "全局参数")
    private Map<String, String> globalParamMap;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(value = "是否")
    private Flag flag;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "负责人")
    private String receivers;

    @ApiModelProperty(value = "抄送人")
    private String receiversCc;

    @ApiModelProperty(value = "调度发布状态 0 offline 1 online")
    private ReleaseState scheduleReleaseState;

    @ApiModelProperty(value = "超时时间")
    private int timeout;

    @ApiModelProperty(value = "租户Id")
    private Long tenantId;

    @ApiModelProperty(value = "修改人")
    private String modifyBy;

    @ApiModelProperty(value = "资源id")
    private String resourceIds;

    /**
     * Defaults to 1, so a new object counts as schedulable unless it is set to 0.
     */
    @ApiModelProperty(value = "是否可被调度")
    private int canBeScheduled = 1;

    @ApiModelProperty(value = "工作流分类  1-数据开发 2-数据管道 3-数据质量")
    private Integer classificationType;

    @ApiModelProperty(value = "执行方式 1-定时 2-实时")
    private Integer executeMode;
    @ApiModelProperty(value = "工作流每次同步的数最大编号")
    private String checkPoint;
    @ApiModelProperty(value = "负责人id")
    private Long directorId;
    @ApiModelProperty(value = "所属目录id")
    private Integer catalogueId;
    @ApiModelProperty(value = "来源表类型")
    private String databaseType;
    @ApiModelProperty(value = "目标表类型")
    private String destDatabaseType;

    @ApiModelProperty(value = "读取源表编码")
    private String sourceTableCode;

    @ApiModelProperty(value = "读取源表名称")
    private String sourceTableName;

    @ApiModelProperty(value = "目标源表编码")
    private String destTableCode;

    @ApiModelProperty(value = "目标源表名称")
    private String destTableName;

    @ApiModelProperty(value = "读取源名称")
    private String sourceDatasourceName;

    @ApiModelProperty(value = "目标源名称")
    private String destDatasourceName;

    @ApiModelProperty(value = "数据源读取源id")
    private Integer sourceId;

    @ApiModelProperty(value = "数据源写入源id")
    private Integer destSourceId;
    /**
     * This nested details object is the only field with no API description.
     */
    private ProcessDefinitionDetails processDefinitionDetails;

    /**
     * Starts at 0, meaning no running instance; Lombok still derives getRealTimeRunningStatus and
     * setRealTimeRunningStatus from the capitalised name.
     */
    @ApiModelProperty(value = "实时管道是否有正在运行的实例 1-是 0-否")
    private Integer RealTimeRunningStatus = 0;

    @ApiModelProperty(value = "标签列表")
    private List<String> tagList;
    @ApiModelProperty("实例id")
    private Integer instanceId;
    @ApiModelProperty("所属父管道下子管道数量")
    private Integer countNum;

    @ApiModelProperty(value = "最新定时执行时间")
    private String executionTime;
    @ApiModelProperty(value = "定时执行时间集合")
    private List<String> executionTimeList;
    @ApiModelProperty(value = "管道名称（高亮标签）")
    private String nameHighlight;
    @ApiModelProperty("当为定时管道时，是否为反向定时管道:1-反向定时管道 0-定时管道")
    private Integer isReserve;
}
