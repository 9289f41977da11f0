/*
 * Lists the execution types of a process run, and getEnum maps an int to the constant at that
 * ordinal.
 */
package com.drarenor.entity.enums.realTimeDev.process;

//@formatter:off
/**
 * <br>
 * 执行类型
 */
public enum ExecuteType {

    //正常创建部署执行流程。（正常部署，取消暂停成功）
    NONE,

    //重复部署执行流程。
    REPEAT_RUNNING,

    //恢复暂停流程。（流程暂停，再直接启动）
    RECOVER_SUSPENDED_PROCESS,

    //失败任务启动。（流程暂停启动失败的情况）
    START_FAILURE_TASK_PROCESS,

    //流程停止
    STOP,

    //流程暂停
    PAUSE;

    /**
     * 0 gives NONE, 5 gives PAUSE, and anything else gives null. Reordering or inserting constants
     * changes what a stored number means.
     */
    public static ExecuteType getEnum(int value){
        for (ExecuteType e: values()) {
            if(e.ordinal()==value) return e;
        }
        return null;
    }
}
