package com.drarenor.entity.dto.dataAsset.asset;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Field type of the counters in {@code DataInfoDto}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class StatisticsDto {
}
