package com.drarenor.entity.vo.dataAsset.assets;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryLayerByOds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DsTDmpLayerVo {
}
