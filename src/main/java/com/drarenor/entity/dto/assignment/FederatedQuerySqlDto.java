package com.drarenor.entity.dto.assignment;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.pageQuerySql}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class FederatedQuerySqlDto {
}
