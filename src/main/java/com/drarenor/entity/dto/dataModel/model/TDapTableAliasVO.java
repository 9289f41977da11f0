package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.getTableAliasList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapTableAliasVO {
}
