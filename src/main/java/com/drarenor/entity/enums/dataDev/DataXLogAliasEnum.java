/*
 * Pairs each log field key with a Chinese label. The keys are the same as in DataXLogEnum, except
 * that the avgFlow, targetDataBefore and targetDataAfter entries are absent and there is no
 * assignment flag. Two entries, inputNodeCount and sourceReadCount, share the same label, so
 * labels are not unique.
 */
package com.drarenor.entity.enums.dataDev;

public enum DataXLogAliasEnum {
    TASK_NODE_ID("taskNodeId", "算子节点id"),

    TASK_NODE_STATUS("taskNodeStatus", "节点执行状态"),

    TASK_NODE_ERROR_MSG("taskNodeErrorMsg", "节点配置错误信息"),

    TASK_IN_PUT_NODE_START_TIME("inputNodeStartTime", "输入节点开始时间"),

    TASK_IN_PUT_NODE_COUNT("inputNodeCount", "输入数据行数"),

    TASK_IN_PUT_NODE_END_TIME("inputNodeEndTime", "输入节点结束时间"),

    TASK_START_TIME("startTime", "任务启动时刻"),

    TASK_END_TIME("endTime", "任务结束时刻"),

    TASK_CONSUMING("consuming", "耗时"),

    TASK_WRITE_SPEED("writeSpeed", "平均写入速度"),

    TASK_SOURCE_READ_COUNT("sourceReadCount", "输入数据行数"),

    TASK_TARGET_WRITE_COUNT("targetWriteCount", "写入数据行数"),

    TASK_TARGET_WRITE_FAIL_COUNT("targetWriteFailCount", "写入失败行数"),

    TASK_SOURCE_TABLE_COUNT("sourceTableCount", "来源表总数"),

    TASK_TARGET_TABLE_COUNT("targetTableCount", "目标表总数");




    /**
     * Compares against the stored key, not the constant name. "taskNodeId" finds TASK_NODE_ID,
     * while "TASK_NODE_ID" returns null. A null argument also returns null, because equals(null)
     * is false.
     */
    public static DataXLogAliasEnum getByName(String name){
        for(DataXLogAliasEnum logEnum:values()){
            if (logEnum.getName().equals(name)){
                return logEnum;
            }
         }
        return null;
    }


    private final String name;

    private final String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    DataXLogAliasEnum(final String name, final String description) {
        this.name = name;
        this.description = description;
    }
}
