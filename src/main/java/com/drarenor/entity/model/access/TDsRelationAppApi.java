package com.drarenor.entity.model.access;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Element type of {@code ApiTagVo.apps}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDsRelationAppApi {
}
