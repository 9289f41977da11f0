package com.drarenor.entity.model.assignment;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.previewData}, {@code DAASComputingEngineService.executeCatalogSql}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class ModelQueryCatalogVO {
}
