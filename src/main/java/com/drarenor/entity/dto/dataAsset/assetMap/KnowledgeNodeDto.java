package com.drarenor.entity.dto.dataAsset.assetMap;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.addKnowledgeNode}, {@code DsService.updateNode}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class KnowledgeNodeDto {
}
