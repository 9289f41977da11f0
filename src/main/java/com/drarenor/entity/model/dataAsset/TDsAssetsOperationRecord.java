/*
 * Logs one operation on a data asset as a row of t_ds_assets_operation_record, with coded asset
 * and operation types, the asset's id or table guid, a time and any error text. Extending the
 * MyBatis-Plus Model lets an instance insert or update itself.
 */
package com.drarenor.entity.model.dataAsset;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName("t_ds_assets_operation_record")
public class TDsAssetsOperationRecord extends Model<TDsAssetsOperationRecord> {

    /**
     * Model implements Serializable, so this fixes the serialized form's version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key in column id, filled in by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("数据类型  1-数据表 2-api 3-数据标准 4-数据质量 5-数据管道 6-数据开发")
    private Integer dataType;

    @ApiModelProperty("数据id   表/数据服务/数据管道等资产在mysql中的自增id")
    private Integer dataId;

    @ApiModelProperty("atlas表的guid")
    private String tableGuid;

    @ApiModelProperty("操作类型 0-add 1-update 2-delete 3-carry out")
    private Integer operationType;

    @ApiModelProperty("操作时间")
    private Date operationTime;

    @ApiModelProperty("错误信息")
    private String errorInfo;


}
