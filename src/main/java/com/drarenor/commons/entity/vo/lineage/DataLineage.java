/*
 * Lombok-generated value object grouping lineage columns, DAG entries and a free-text verbose
 * field.
 */
package com.drarenor.commons.entity.vo.lineage;

import com.drarenor.entity.vo.lineage.Column;
import com.drarenor.entity.vo.lineage.Dag;

import lombok.Data;

import java.util.List;

@Data
public class DataLineage {
    private List<Column> column;
    private List<Dag> dag;
    private String verbose;
}
