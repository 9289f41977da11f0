/*
 * Carries the input for a batch update of field details on one asset, identified by its asset
 * code, with the operator ID, the field list and two update flags; Lombok @Data supplies the
 * accessors.
 */
package com.drarenor.entity.dto.dataModel.table.field;

import com.drarenor.entity.dto.dataAsset.asset.TMetaFieldInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * @Description 批量更新字段详细信息入参
 */
@ApiModel("批量更新字段信息入参")
@Data
public class BatchUpdateFieldInfoDto {

  @ApiModelProperty(value = "资产编码", required = true)
  private String assetCode;

  @ApiModelProperty("操作人id")
  private Long createId;

  @ApiModelProperty("字段list")
  private List<TMetaFieldInfo> filedList;

  @ApiModelProperty("是否无更新表标识 0：无更新表 1：更新表")
  private Integer tableUpdateFlag;

  /**
   * Being a primitive boolean, this flag is false when it is never set.
   */
  @ApiModelProperty("字段描述是否需要更新标识 true：更新 false:不更新 第一次采集需要更新，后续采集不需要更新，但是后续采集的新增字段的描述需要采集进来")
  private boolean fieldDescUpdateFlag;

}
