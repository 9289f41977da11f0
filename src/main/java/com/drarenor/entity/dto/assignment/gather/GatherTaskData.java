package com.drarenor.entity.dto.assignment.gather;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryTaskList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class GatherTaskData {
}
