package com.drarenor.entity.vo.dataService.api;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DaasService.queryApiModelRelation}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapApiModelRelationVO {
}
