package com.drarenor.entity.dto.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.listDatasourceToOds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class QueryDatasourceToOdsDTO {
}
