package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryFieldByAssetCode}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapTableFieldVO {
}
