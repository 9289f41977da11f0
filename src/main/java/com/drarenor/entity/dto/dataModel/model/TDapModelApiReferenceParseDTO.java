package com.drarenor.entity.dto.dataModel.model;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.parseApiReference}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapModelApiReferenceParseDTO {
}
