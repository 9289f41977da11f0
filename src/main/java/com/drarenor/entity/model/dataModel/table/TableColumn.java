/*
 * Plain data holder describing one column by its name, an alias and its type as text, created
 * through the builder or either constructor.
 */
package com.drarenor.entity.model.dataModel.table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TableColumn {

    /**
     * 字段名称
     */
    private String columnName;

    /**
     * 别名
     */
    private String alias;

    /**
     * 字段类型
     */
    private String columnType;
}
