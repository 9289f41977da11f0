package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 维度/度量: the element type of {@code DataQueryInfo.dimensions} and {@code measures}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DimensionAndMeasures {
}
