package com.drarenor.entity.dto.dataAnalysisService.cube;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DAASComputingEngineService.executeUpdate}, {@code DAASComputingEngineService.executeQuery}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DbOperateDTO {
}
