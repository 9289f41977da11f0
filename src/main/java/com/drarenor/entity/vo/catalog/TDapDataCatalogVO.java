package com.drarenor.entity.vo.catalog;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.getAllNodsById}, {@code DsService.listCatalogByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapDataCatalogVO {
}
