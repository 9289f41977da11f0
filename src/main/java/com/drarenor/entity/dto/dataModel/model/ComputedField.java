package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 计算字段: the element type of {@code DataQueryInfo.computedFields}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class ComputedField {
}
