/*
 * Describes a structured query: the columns to select, a map from alias to real column, a Boolean
 * flag per column, the conditions, joins, group-by columns, ordering and a row limit. All of these
 * sit on top of whatever the parent query class holds.
 */
package com.drarenor.entity.model.dataModel.table.sql;

import com.drarenor.entity.enums.dataSource.DbType;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Lombok generates the getters, setters, equals and hashCode, a builder, and an empty constructor.
 * Because callSuper is false, equals and hashCode ignore the parent's fields, so two queries that
 * differ only there compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@SuperBuilder
@NoArgsConstructor
public class StandardQuery extends BaseQuery {

    /**
     * 数据库类型: 决定标识符的引号 (MySQL/StarRocks/Hive 用反引号, 其余用双引号)
     */
    private DbType dbType;

    /**
     * 需要查询的字段
     */
    private List<String> column;

    /**
     * 字段别名与真实字段映射
     */
    private Map<String, String> aliesMaping;

    /**
     * 字段类型
     */
    private Map<String, Boolean> columnType;

    /**
     * 查询条件
     */
    private List<Condition> conditions;

    /**
     * Join查询
     */
    private List<Join> join;

    /**
     * 需要groupby的字段列表
     */
    private List<String> group;

    /**
     * 需要orderby的字段列表
     */
    private List<Order> order;

    /**
     * 查询条数限制
     */
    private Limit limit;

}
