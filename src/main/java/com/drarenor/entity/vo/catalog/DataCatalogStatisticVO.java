/*
 * Lombok-built value object with one data catalog entry's counts for six kinds of asset beside its
 * catalog fields; the TableField annotations tell MyBatis-Plus how each field maps to a column.
 */
package com.drarenor.entity.vo.catalog;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DataCatalogStatisticVO {

    private Integer catalogId;

    private String dictName;

    /**
     * The six counts are primitive int, so an instance built without them reports 0 rather than
     * null.
     */
    private int dataApiCount;

    private int dataDevelopCount;

    private int dataPipelineCount;

    private int dataQualityCount;

    private int dataStandardCount;

    private int dataTableCount;

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "父级id")
    private Integer parentId;

    @ApiModelProperty(value = "数据目录编码")
    private String dictCode;

    /**
     * exist = false keeps this field out of generated SQL, as it does for createName and
     * updateName below.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "授权人数")
    private Integer authorizedNum;

    @ApiModelProperty(value = "创建时间")
    private String createTime;

    @ApiModelProperty(value = "创建人id")
    private Long createId;

    /**
     * Backticks quote the column name because desc is an SQL keyword.
     */
    @TableField("`desc`")
    @ApiModelProperty(value = "描述")
    private String desc;

    @ApiModelProperty(value = "修改时间")
    private String updateTime;

    @ApiModelProperty(value = "修改人id")
    private Long updateId;

    @TableField(exist = false)
    @ApiModelProperty(value = "创建人")
    private String createName;

    @TableField(exist = false)
    @ApiModelProperty(value = "修改人")
    private String updateName;

}
