package com.drarenor.entity.vo.es;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code MetaService.getMetaTableInfoByAssesCode}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class AssetTableDetailsVO {
}
