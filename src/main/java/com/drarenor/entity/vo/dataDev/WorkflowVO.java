package com.drarenor.entity.vo.dataDev;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryDefineListByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class WorkflowVO {
}
