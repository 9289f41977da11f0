package com.drarenor.entity.vo.dataDev.process;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Field type of {@code ProcessDefinition.processDefinitionDetails}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class ProcessDefinitionDetails {
}
