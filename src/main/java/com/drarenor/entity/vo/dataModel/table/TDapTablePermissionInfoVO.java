/*
 * Holds a table's creation, DDL change, update, access and data-change details as a Lombok value
 * object described for Swagger.
 */
package com.drarenor.entity.vo.dataModel.table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel("表权限信息")
public class TDapTablePermissionInfoVO {

    @ApiModelProperty("创建用户")
    private String createUser;

    /**
     * The times are boxed Long values, so any of them can be null when not filled.
     */
    @ApiModelProperty("创建时间")
    private Long createTime;

    @ApiModelProperty("DDL最近变更时间")
    private Long lastDdlTime;

    @ApiModelProperty("DDL最近ddl用户")
    private String lastDdlUser;


    @ApiModelProperty("最近修改时间")
    private Long updateTime;

    @ApiModelProperty("最近访问时间")
    private Long accessTime;

    @ApiModelProperty("最近访问用户")
    private String accessUser;

    @ApiModelProperty("数据最近变更时间")
    private Long lastDataAlterTime;

}
