package com.drarenor.entity.model.dataModel.table.sql;

import lombok.Data;

/**
 * 一组查询条件: 与前面条件的连接方式, 组内的 AND 条件与 OR 条件
 */
@Data
public class Condition {

    /**
     * AND / OR, 为空时按 AND
     */
    private String type;

    private FilterCondition andCondition;

    private FilterCondition orCondition;

    /**
     * 等于与不等于的过滤条件
     */
    @Data
    public static class FilterCondition {

        private BaseEqCondition eq;

        private BaseEqCondition notEq;
    }
}
