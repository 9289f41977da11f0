package com.drarenor.entity.dto.dataModel.table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.startTableInstance}, {@code DsService.queryTableScore}, {@code DsService.queryMonitoredTableDetails}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataQualityTableDTO {
}
