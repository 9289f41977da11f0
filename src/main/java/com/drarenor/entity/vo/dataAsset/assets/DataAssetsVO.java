/*
 * One data-asset document from the full-data index. Its Swagger-annotated fields cover id, name,
 * code, creation time, catalog classification code, project name and tenant id, and Lombok
 * generates the accessors.
 */
package com.drarenor.entity.vo.dataAsset.assets;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 全量数据索引(dmp_full_data_idx)中的数据资产文档
 */
@Data
public class DataAssetsVO {
    @ApiModelProperty("主键ID")
    private Integer id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("编码")
    private String code;
    @ApiModelProperty("创建时间")
    private Date createTime;
    @ApiModelProperty("数据类型(数据目录分类编码)")
    private Integer dataType;
    @ApiModelProperty("项目名称")
    private String project;
    @ApiModelProperty("租户id")
    private Long tenantId;
}
