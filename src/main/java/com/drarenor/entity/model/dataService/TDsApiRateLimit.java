package com.drarenor.entity.model.dataService;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DaasService.queryRateLimiterDetailsByName}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDsApiRateLimit {
}
