/*
 * Catalogues task kinds with an int code stored by MyBatis-Plus and a lowercase label. Helper
 * methods classify a type name or code as a normal task or a custom task.
 */
package com.drarenor.entity.enums.dataDev;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.StringUtils;

/**
 * task type enum
 */
public enum TaskType {
    SHELL(0, "shell"),
    SQL(1, "sql"),
    SUB_PROCESS(2, "sub_process"),
    PROCEDURE(3, "procedure"),
    MR(4, "mr"),
    SPARK(5, "spark"),
    PYTHON(6, "python"),
    DEPENDENT(7, "dependent"),
    FLINK(8, "flink"),
    HTTP(9, "http"),
    DATAX(10, "datax"),
    CONDITIONS(11, "conditions"),
    SQOOP(12, "sqoop"),
    GATEWAY(13, "gateway"),
    API_SYNC(14, "api_sync"),
    CDC_SYNC(15, "cdc_sync"),
    ESP_SYNC(16, "esp_sync"),
    DATA_QUALITY(17, "data_quality"),
    STARROCKS_SQL(18, "starrocks_sql"),
    HIVE_SQL(19, "hive_sql"),
    METADATA_COLLECTION(20, "metadata_collection"),
    /**
     * Its code of 44 is far above the others and it is declared before code 21, so neither ordinal
     * nor code order can be used to find neighbours.
     */
    CDC_PATH(44, "$.tasks[type='CDC_SYNC']"),
    DATA_GATHER(21, "data_gather"),
    AUTOML(22, "automl"),
    DATA_PROCESS(23, "data_process"),
    QUALITY_MONITORING(24, "quality_monitoring");

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String descp;

    TaskType(int code, String descp) {
        this.code = code;
        this.descp = descp;
    }

    /**
     * valueOf is case-sensitive and throws for an unknown or null name. Only SUB_PROCESS and
     * DEPENDENT count as not normal.
     */
    public static boolean typeIsNormalTask(String typeName) {
        TaskType taskType = TaskType.valueOf(typeName);
        return taskType != SUB_PROCESS && taskType != DEPENDENT;
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }

    /**
     * 检查是否为自定义任务类型
     */
    public static boolean checkCustomType(String type){
        // Null, empty or whitespace-only input returns false before valueOf runs.
        if(!StringUtils.isNotBlank(type))
            return false;
        else{
            // Uppercases first, so "api_sync" resolves to API_SYNC with code 14 and yields true;
            // an unknown name still throws IllegalArgumentException.
            return checkCustomType(TaskType.valueOf(type.toUpperCase()).code);
        }
    }

    /**
     * 检查是否为自定义任务类型
     */
    public static boolean checkCustomType(Integer code){
        // A code is custom when it is above 12 (SQOOP) and is neither 18 nor 19. For example, 13
        // and 44 give true, while 5, 18 and 19 give false. Any number above 12 other than those
        // two passes, even one that no constant uses.
        if(code == null)
            return false;
        else if( code > TaskType.SQOOP.getCode()
               && code != TaskType.STARROCKS_SQL.getCode()
               && code != TaskType.HIVE_SQL.getCode()){
            return true;
        }
        return false;
    }
}
