package com.drarenor.entity.vo.dataAnalysisService.federation;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DAASComputingEngineService.preview}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class PreviewVo {
}
