/*
 * Holds one column's name, type and comment as a Lombok data object with a builder and
 * constructors, and has no desensitization flag.
 */
package com.drarenor.entity.model.assignment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ColumnMetaVO {

    /**
     * 字段描述
     */
    private String columnComment;

    /**
     * 字段类型
     */
    private String columnDataType;


    /**
     * 字段名称
     */
    private String columnName;
}
