package com.drarenor.entity.model.assignment;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Field type of {@code LocalTableDataSyncDto.federationRunInfo}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class FederationRunInfo {
}
