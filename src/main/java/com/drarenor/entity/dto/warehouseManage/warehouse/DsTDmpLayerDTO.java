/*
 * Request body carrying only a data warehouse id; Lombok generates its accessors and equality.
 */
package com.drarenor.entity.dto.warehouseManage.warehouse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel
@Data
public class DsTDmpLayerDTO {

    @ApiModelProperty("数仓id")
    private Integer dataWarehouseId;

}
