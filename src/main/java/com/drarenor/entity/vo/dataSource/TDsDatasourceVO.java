package com.drarenor.entity.vo.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.queryDatasourceInfo}, {@code DsService.queryDatasourceDetails}, {@code DAASComputingEngineService.updateFederatedQueryDataSource}, {@code DAASComputingEngineService.updateFederatedQueryDataSourceWithoutTenant}, {@code DAASComputingEngineService.deleteFederatedQueryDataSource}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDsDatasourceVO {
}
