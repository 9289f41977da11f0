package com.drarenor.entity.enums.assignment.automl;

/**
 * 是否标识：NO 为 0，YES 为 1（序号即取值）。Field type of {@code ProcessDefinition.flag}.
 */
public enum Flag {
    NO,
    YES
}
