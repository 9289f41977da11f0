/*
 * Holds the fixed values a debug run of an assignment uses, as public constants with no state or
 * methods, so each value is read directly by name.
 */
package com.drarenor.entity.enums.assignment;

/**
 * 调试运行使用到的值
 */
public class AssignmentDebugRunParam {

    public static final String ASSIGNMENT_ID = "tasks-00001";

    public static final String ASSIGNMENT_RUN_TYPE = "NORMAL";

    /**
     * The retry interval and max retry count are Strings ("1", "0") while the worker intervals are
     * Integers, so compare or convert each by its declared type.
     */
    public static final String ASSIGNMENT_RETRY_INTERVAL = "1";

    public static final String ASSIGNMENT_MAX_RETRY_TIMES = "0";

    public static final String ASSIGNMENT_TASK_INSTANCE_PRIORITY = "MEDIUM";

    public static final String ASSIGNMENT_WORKER_GROUP = "default";

    public static final Integer ASSIGNMENT_WORKER_ZERO = 0;

    public static final Integer ASSIGNMENT_STATE = 1;

    public static final Integer ASSIGNMENT_WORKER_INTERVAL_SIXTY = 60;

    public static final Integer ASSIGNMENT_WORKER_INTERVAL_THIRTY = 30;

    /**
     * Two values joined by a comma in one String rather than held as a list.
     */
    public static final String ASSIGNMENT_WORKER_STRATEGY = "WARN,FAILED";

    public static final Integer ASSIGNMENT_WORKER_INTERVAL_X = 335;

    public static final Integer ASSIGNMENT_WORKER_INTERVAL_Y = 472;

    public static final String ASSIGNMENT_NAME = "数据开发任务";

    public static final Integer ASSIGNMENT_TRIGGER_SOURCE = 1;

    public static final Integer ASSIGNMENT_NOTICE_WAY = 0;

    public static final String PROCESS_DEFINITION_PREFIX = "assignment-pd-";
}
