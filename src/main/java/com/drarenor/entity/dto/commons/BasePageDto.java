package com.drarenor.entity.dto.commons;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Base class of {@code AssetChangeReqDto}, {@code DsTableInfoDto} and {@code TDapTableApiGraphDTO}, and the body of {@code DaasService.parseApiToTable}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class BasePageDto {
}
