package com.drarenor.entity.dto.realTimeDev.process;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.startProcessInstanceQualityMonitoringTask}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataPipelineExecutorDTO {
}
