/*
 * Lombok data holder pairing an aggregate function name with a distinct flag.
 */
package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;

@Data
public class Aggregator {

    private String function;

    /**
     * 是否去（distinct）重
     */
    private boolean distinct;
}
