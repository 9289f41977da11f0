/*
 * Each record is one partition operation on a table, mapped by MyBatis-Plus to
 * t_meta_table_partition_log: the table, database and datasource it ran against, the operation
 * type, the SQL executed, when and by whom, and a deletion flag. As an active-record Model, an
 * instance can persist itself, locating its row through pkVal. qualifiedName travels with the
 * object but has no column.
 */
package com.drarenor.entity.model.dataModel.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.drarenor.entity.enums.dataModel.table.TableOperationType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 表分区日志
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName("t_meta_table_partition_log")
public class TMetaTablePartitionLog extends Model<TMetaTablePartitionLog> {

    private static final long serialVersionUID = 1L;

    /**
     * The database generates the value by auto-increment, so a new record is built without an id.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 表编码
     */
    private String tableCode;

    /**
     * 数据库名称
     */
    private String dbName;

    /**
     * 数据库类型
     */
    private Integer dbType;

    /**
     * 数据源id
     */
    private Integer datasourceId;

    /**
     * 操作类型
     */
    private TableOperationType operationType;

    /**
     * 执行sql
     */
    private String operateSql;

    /**
     * 操作时间
     */
    private LocalDateTime operateTime;

    /**
     * 操作人
     */
    private String operateUser;

    /**
     * 是否删除
     */
    private Integer isDel;

    /**
     * 限定名
     */
    @TableField(exist = false)
    private String qualifiedName;

    /**
     * Model's by-id operations read the key from here, so the record needs an id before updating
     * or deleting itself.
     */
    @Override
    public Serializable pkVal() {
        return this.id;
    }
}
