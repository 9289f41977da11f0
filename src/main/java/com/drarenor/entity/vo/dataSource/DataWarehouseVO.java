package com.drarenor.entity.vo.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.showDataWarehouse}, {@code DsService.listDatasourceToOds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataWarehouseVO {
}
