/*
 * Holds the detail criteria for a data source table as three id lists, with Lombok accessors.
 */
package com.drarenor.entity.dto.dataModel.table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@ApiModel(value = "接收参数")
@Data
@ToString
public class DsTableDetailInfoDto {

    /**
     * Unlike the basic info DTO, safeLevel here is a list of ids.
     */
    @ApiModelProperty(value = "安全等级 安全等级表的id")
    private List<Integer> safeLevel;

    @ApiModelProperty(value = "敏感分类表的code")
    private List<Long> securityClassificationCodes;

    @ApiModelProperty(value = "数据元Ids")
    private List<Integer> dataElementIds;

}
