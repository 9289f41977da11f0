/*
 * Carries one audit record for responses: the operation's IP, module, behaviour, state, hazard
 * level, tenant, time and the assets it touched. It extends IamBaseCreateUser, and Lombok @Data
 * supplies the accessors.
 */
package com.drarenor.entity.vo.dataAsset.assets;

import com.drarenor.entity.dto.dataAsset.asset.AssetsInfo;
import com.drarenor.entity.model.iam.user.IamBaseCreateUser;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = false means equals and hashCode ignore the inherited IamBaseCreateUser fields, so
 * two records differing only in those fields compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TDapDataAuditVO extends IamBaseCreateUser {
    @ApiModelProperty("主键")
    private Long id;
    @ApiModelProperty("操作ip")
    private String operateIp;
    @ApiModelProperty("操作模块")
    private Integer operateModule;
    @ApiModelProperty("操作行为")
    private Integer operateBehavior;
    @ApiModelProperty("操作状态")
    private Integer operateState;
    /**
     * Holds a list of AssetsInfo entries rather than a single name, and stays null until set.
     */
    @ApiModelProperty("资源名称")
    private List<AssetsInfo> assetsList;
    @ApiModelProperty("详细日志")
    private String detailLog;
    @ApiModelProperty("危险等级")
    private Integer hazardLevel;
    @ApiModelProperty("租户id")
    private Long tenantId;
    /**
     * Stored as a String, so its format is whatever the caller sets.
     */
    @ApiModelProperty("创建时间")
    private String createTime;
    @ApiModelProperty("模块子标签")
    private Integer moduleTab;
}
