package com.drarenor.entity.dto.dataStandard.dataElementStandard;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.queryDetailsBatch}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class IdsModel {
}
