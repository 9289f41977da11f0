package com.drarenor.entity.model.dataModel.table.sql;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 过滤条件: 字段名 -> 值
 */
@Data
public class BaseEqCondition {

    /**
     * 单值匹配: 字段 = 值
     */
    private Map<String, Object> term;

    /**
     * 多值匹配: 字段 IN (...), 第一个元素是值列表
     */
    private Map<String, List<Object>> terms;

    /**
     * 模糊匹配: 字段 LIKE 值
     */
    private Map<String, Object> wildcard;

    /**
     * 范围匹配: 字段 -> {gt|gte|lt|lte: 值}
     */
    private Map<String, Map<String, Object>> range;

}
