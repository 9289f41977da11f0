/*
 * Maps one row of t_dap_table_storage_daily through MyBatis-Plus, with Lombok generating
 * accessors, constructors and a builder. Because type and tableCount are marked as not existing in
 * the table, they can be carried on the object but are neither read from nor written to it.
 */
package com.drarenor.entity.model.dataModel.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.entity.enums.dataSource.DbType;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 表存储日统计表(TDapTableStorageDaily)实体类
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName("t_dap_table_storage_daily")
@Builder
public class TDapTableStorageDaily {
    /**
     * The database assigns id by auto-increment on insert; as a primitive int it reads 0 until
     * then.
     */
    @TableId(value = "id",type= IdType.AUTO)
    private int id;

    private Long tenantId;

    // 数据库名称
    private String dbName;
    //数据库类型
    @TableField(exist = false)
    private DbType type;

    @TableField(exist = false)
    private Integer tableCount;

    // 总的存储情况
    private BigDecimal totalStorage;

    /**
     * 统计日期
     */
    private String createTime;
    private String tableCode;

    @ApiModelProperty("数据源id")
    private String datasourceId;
}
