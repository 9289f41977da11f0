package com.drarenor.entity.dto.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryDataSourceById}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DsDatasourceInfoDto {
}
