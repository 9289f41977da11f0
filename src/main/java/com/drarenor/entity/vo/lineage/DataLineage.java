/*
 * Lombok @Data holder carrying a Column list, a Dag list and a verbose string.
 */
package com.drarenor.entity.vo.lineage;

import java.util.List;

import lombok.Data;

/**
 * dag出参
 *
 */
@Data
public class DataLineage {
    //字段血缘接口需要输出的Column对象实体
    private List<Column> column;

    //字段血缘接口需要输出的dag对象实体
    private List<Dag> dag;

    private String verbose;
}
