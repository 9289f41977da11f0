package com.drarenor.commons.entity.enums.assignment;

/**
 * @description 逻辑运行默认参数
 */
public class AssignmentDebugRunParam {

    /**
     * 默认逻辑ID
     */
    public static final String ASSIGNMENT_ID = "tasks-00001";
    /**
     * 正常运行类型
     */
    public static final String ASSIGNMENT_RUN_TYPE = "NORMAL";
    /**
     * 重试间隔
     */
    public static final String ASSIGNMENT_RETRY_INTERVAL = "1";
    /**
     * 最大重试次数
     */
    public static final String ASSIGNMENT_MAX_RETRY_TIMES = "0";
    /**
     * 优先级
     */
    public static final String ASSIGNMENT_TASK_INSTANCE_PRIORITY = "MEDIUM";
    /**
     * 工作组
     */
    public static final String ASSIGNMENT_WORKER_GROUP ="default";
    /**
     * 0
     */
    public static final Integer ASSIGNMENT_WORKER_ZERO = 0;
    /**
     * 状态
     */
    public static final Integer ASSIGNMENT_STATE = 1;
    /**
     * 间隔时间60
     */
    public static final Integer ASSIGNMENT_WORKER_INTERVAL_SIXTY = 60;
    /**
     * 间隔时间30
     */
    public static final Integer ASSIGNMENT_WORKER_INTERVAL_THIRTY = 30;
    /**
     * 失败策略
     */
    public static final String ASSIGNMENT_WORKER_STRATEGY ="WARN,FAILED";
    /**
     * 坐标X
     */
    public static final Integer ASSIGNMENT_WORKER_INTERVAL_X =335;
    /**
     * 坐标Y
     */
    public static final Integer ASSIGNMENT_WORKER_INTERVAL_Y = 472;
    /**
     * 名字
     */
    public static final String ASSIGNMENT_NAME = "数据开发任务";
    /**
     * 触发源
     */
    public static final Integer ASSIGNMENT_TRIGGER_SOURCE = 1;
    /**
     * 通知方式
     */
    public static final Integer ASSIGNMENT_NOTICE_WAY = 0;
    /**
     * 流程定义前缀
     */
    public static final String PROCESS_DEFINITION_PREFIX = "assignment-pd-";
}
