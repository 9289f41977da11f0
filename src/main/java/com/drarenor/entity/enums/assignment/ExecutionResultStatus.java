package com.drarenor.entity.enums.assignment;

/**
 * Outcome states of an execution lookup; NOT_FOUND means no result was available.
 */
public enum ExecutionResultStatus {
    // 执行中
    RUNNING,
    // 执行成功
    COMPLETED,
    // 执行失败
    FAILED,
    // 未查到结果
    NOT_FOUND,
}
