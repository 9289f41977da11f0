package com.drarenor.entity.dto.auditService;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 审计日志添加dto
 **/
@Data
public class TDapDataAuditAddDTO {

    /**
     * 操作ip
     */
    @ApiModelProperty(value = "操作ip")
    private String operateIp;

    /**
     * 操作模块
     */
    @ApiModelProperty(value = "操作模块")
    private Integer operateModule;

    /**
     * 操作行为(审计事件)
     */
    @ApiModelProperty(value = "操作行为")
    private Integer operateBehavior;

    /**
     * 操作状态
     */
    @ApiModelProperty(value = "操作状态")
    private Integer operateState;

    /**
     * 资源ids
     */
    @ApiModelProperty(value = "资源ids")
    private String assetsIds;

    /**
     * 资源名称
     */
    @ApiModelProperty(value = "资源名称")
    private String assetsList;

    /**
     * 详细日志
     */
    @ApiModelProperty(value = "详细日志")
    private String detailLog;

    /**
     * 危险等级
     */
    @ApiModelProperty(value = "危险等级")
    private Integer hazardLevel;

    /**
     * 租户id
     */
    @ApiModelProperty(value = "租户id")
    private Long tenantId;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private Long createId;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /**
     * 模块子标签
     */
    @ApiModelProperty(value = "模块子标签")
    private Integer moduleTab;

}
