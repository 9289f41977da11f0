package com.drarenor.entity.vo.assignment;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.pageQuerySql}, {@code DsService.previewByAssetCode}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class FederatedQuerySqlVO {
}
