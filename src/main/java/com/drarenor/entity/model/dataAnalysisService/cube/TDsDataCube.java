package com.drarenor.entity.model.dataAnalysisService.cube;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DaasService.listCubesByModelId}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDsDataCube {
}
