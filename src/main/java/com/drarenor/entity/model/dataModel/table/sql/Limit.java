/*
 * Paging bounds for a query; both are boxed, so either may stay null.
 */
package com.drarenor.entity.model.dataModel.table.sql;

import lombok.Data;

/**
 * 条数限制: LIMIT offset,limits
 */
@Data
public class Limit {

    private Integer offset;

    private Integer limits;
}
