package com.drarenor.entity.dto.dataStandard.rangeManage;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.queryGradeByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapDataGradeQueryDTO {
}
