/*
 * Carries one column's name, type and comment plus a desensitization flag. Lombok generates the
 * accessors, a builder and both constructors, and the primitive flag defaults to false.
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
public class ColumnMetaCatalogVO {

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

    /**
     * 是否需要脱敏
     */
    private boolean desensitizationFlag;
}
