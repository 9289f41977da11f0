package com.drarenor.entity.model.dataAsset;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code MetaService.batchSave}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TMetaReadWriteLog {
}
