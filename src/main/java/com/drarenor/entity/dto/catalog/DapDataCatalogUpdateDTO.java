package com.drarenor.entity.dto.catalog;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.updateDataCatalog}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DapDataCatalogUpdateDTO {
}
