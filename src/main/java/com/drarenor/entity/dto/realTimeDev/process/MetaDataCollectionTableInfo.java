package com.drarenor.entity.dto.realTimeDev.process;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.getTableInfoList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class MetaDataCollectionTableInfo {
}
