package com.drarenor.commons.entity.enums.assignment;

/**
 * 执行结果状态枚举类
 */
public enum ExecutionResultStatus {
    /** 运行中 */
    RUNNING,

    /** 已完成 */
    COMPLETED,

    /** 失败 */
    FAILED,

    /** 未找到 */
    NOT_FOUND
}
