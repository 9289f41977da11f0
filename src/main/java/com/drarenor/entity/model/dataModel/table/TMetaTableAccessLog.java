/*
 * Maps rows of t_meta_table_access_log, recording a user's access to a table in a database and
 * data source: the access type, its time and the SQL run. Extending MyBatis-Plus Model lets an
 * instance insert, update or delete itself, and equals and hashCode ignore Model's state because
 * callSuper is false.
 */
package com.drarenor.entity.model.dataModel.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.drarenor.entity.enums.dataDev.AccessType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

@TableName("t_meta_table_access_log")
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TMetaTableAccessLog extends Model<TMetaTableAccessLog> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String user;

    private AccessType accessType;

    private String tableCode;

    private String dbName;
    /**
     * 数据源id
     */
    private Integer datasourceId;

    private LocalDateTime operateTime;

    private Integer isDel;

    //执行的sql语句
    @TableField(value = "`sql`")
    private String sql;

    /**
     * Active-record calls such as updateById and deleteById take the target row's key from this
     * id.
     */
    @Override
    public Serializable pkVal() {
        return this.id;
    }

}
