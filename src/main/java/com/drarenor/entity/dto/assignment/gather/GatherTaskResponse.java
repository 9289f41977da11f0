package com.drarenor.entity.dto.assignment.gather;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.startGatherTask}, {@code DsService.queryTaskStatus}, {@code DsService.queryTaskResult}, {@code DsService.stopTask}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class GatherTaskResponse {
}
