/*
 * Holds a data-model query's dimensions, measures, filters and computed fields; Lombok generates
 * accessors, equals and toString.
 */
package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**data模型最终执行所需的类
 *
 *
 * **/

@Data
public class DataQueryInfo {
    private Integer dataType = 1;
    private Boolean distinct = false;
    /**
     * The lists start empty, so callers can append without a null check.
     */
    private List<DimensionAndMeasures> dimensions = new ArrayList<>();
    private List<DimensionAndMeasures> measures = new ArrayList<>();
    private Object filter;
    private Object havingFilters ;
    private List<ComputedField> computedFields = new ArrayList<>();

}
