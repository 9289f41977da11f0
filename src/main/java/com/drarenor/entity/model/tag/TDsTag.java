package com.drarenor.entity.model.tag;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DaasService.queryBatchTagByName}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDsTag {
}
