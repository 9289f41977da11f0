package com.drarenor.entity.dto.realTimeDev;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.sentInstanceStatus}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class ProcessInstanceStatusDto {
}
