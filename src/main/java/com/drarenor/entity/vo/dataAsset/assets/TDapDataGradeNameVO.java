package com.drarenor.entity.vo.dataAsset.assets;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryGradeByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapDataGradeNameVO {
}
