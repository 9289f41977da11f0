/*
 * Per-run log fields, each with a key, a Chinese label and a boolean flag. The six entries whose
 * keys start with taskNode or inputNode have isAssignment true, and the twelve remaining entries
 * have it false. getByName turns a key back into its constant.
 */
package com.drarenor.entity.enums.dataDev;

public enum DataXLogEnum {
    TASK_NODE_ID("taskNodeId", "算子节点id",true),

    TASK_NODE_STATUS("taskNodeStatus", "节点执行状态",true),

    TASK_NODE_ERROR_MSG("taskNodeErrorMsg", "节点配置错误信息",true),

    TASK_IN_PUT_NODE_START_TIME("inputNodeStartTime", "输入节点开始时间",true),

    TASK_IN_PUT_NODE_COUNT("inputNodeCount", "输入节点读取数",true),

    TASK_IN_PUT_NODE_END_TIME("inputNodeEndTime", "输入节点结束时间",true),

    TASK_START_TIME("startTime", "任务启动时刻",false),

    TASK_END_TIME("endTime", "任务结束时刻",false),

    TASK_CONSUMING("consuming", "任务总计耗时",false),

    TASK_AVG_FLOW("avgFlow", "任务平均流量",false),

    TASK_WRITE_SPEED("writeSpeed", "记录写入速度",false),

    TASK_SOURCE_READ_COUNT("sourceReadCount", "来源表读取总数",false),

    TASK_TARGET_DATA_BEFORE("targetDataBefore", "程序启动前目标表数据量",false),

    TASK_TARGET_DATA_AFTER("targetDataAfter", "程序结束后目标表数据量",false),

    TASK_TARGET_WRITE_COUNT("targetWriteCount", "目标表写入总数",false),

    TASK_TARGET_WRITE_FAIL_COUNT("targetWriteFailCount", "目标表写入失败总数",false),

    TASK_SOURCE_TABLE_COUNT("sourceTableCount", "来源表总数",false),

    TASK_TARGET_TABLE_COUNT("targetTableCount", "目标表总数",false);



    /**
     * Matches on the key, e.g. "avgFlow" gives TASK_AVG_FLOW. Unknown or null keys return null, so
     * the result must be checked before calling isAssignment on it.
     */
    public static DataXLogEnum getByName(String name){
        for(DataXLogEnum logEnum:values()){
            if (logEnum.getName().equals(name)){
                return logEnum;
            }
         }
        return null;
    }


    private final String name;

    private final String description;

    /**
     * Set once per constant by the constructor and only exposed through isAssignment(); nothing
     * inside the enum branches on it.
     */
    private final boolean isAssignment;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAssignment(){
        return this.isAssignment;
    }

    DataXLogEnum(final String name, final String description,final boolean isAssignment) {
        this.name = name;
        this.description = description;
        this.isAssignment = isAssignment;
    }
}
