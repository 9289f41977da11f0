package com.drarenor.entity.model.dataModel.table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.dataSyncAndCarryOut}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataSyncProperty {
}
