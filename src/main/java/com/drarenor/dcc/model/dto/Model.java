package com.drarenor.dcc.model.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.getModelDetail}, {@code DsService.fuzzyQueryModel}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class Model {
}
