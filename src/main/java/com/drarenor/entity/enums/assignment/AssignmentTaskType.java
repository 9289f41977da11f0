/*
 * Enumerates assignment task kinds, each with a numeric code that MyBatis-Plus stores through
 * @EnumValue and a label in lower or upper case. The static helpers classify a kind by name or by
 * code and turn codes back into labels or constants. Name lookups go through Enum.valueOf, so they
 * need the exact constant name, while code lookups scan the constants in declaration order.
 */
package com.drarenor.entity.enums.assignment;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.StringUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum AssignmentTaskType {
    SUB_PROCESS(0,"sub_process"),
    SQL(1,"sql"),
    SHELL(2,"shell"),
    PYTHON(3,"python"),
    MR(4,"mr"),
    SPARK(5,"spark"),
    PROCEDURE(6,"procedure"),
    DEPENDENT(7,"dependent"),
    FLINK(8,"flink"),
    HTTP(9,"http"),
    DATAX(10,"datax"),
    CONDITIONS(11,"conditions"),
    SQOOP(12,"sqoop"),
    GATEWAY(13,"gateway"),
    API_SYNC(14,"api_sync"),
    CDC_SYNC(15,"cdc_sync"),
    ESP_SYNC(16,"esp_sync"),
    DATA_QUALITY(17,"data_quality"),
    STARROCKS_SQL(18,"starrocks_sql"),
    HIVE_SQL(19,"hive_sql"),
    METADATA_COLLECTION(20,"metadata_collection"),
    DATA_GATHER(21,"DATA_GATHER"),
    AUTOML(22,"AUTOML"),
    DATA_PROCESS(23,"DATA_PROCESS"),

    /**
     * Code 44 breaks the 0–23 run, and its label is a JSON path expression rather than a task
     * name; checkCustomType(44) returns true because 44 is above 12.
     */
    CDC_PATH(44,"$.tasks[type='CDC_SYNC']"),

    ;

    @EnumValue
    @EnumDict(0)
    private final int code;
    @EnumDict(1)
    private final String descp;

    AssignmentTaskType(int code, String descp) {
        this.code = code;
        this.descp = descp;
    }

    /**
     * @Description 判断typeName是否为正常的任务，即不是子流程和依赖任务
     * @Param [typeName] 任务类型
     * @return boolean
     **/
    public static boolean typeIsNormalTask(String typeName) {
        // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, so
        // "sql" fails though "SQL" gives true.
        AssignmentTaskType taskType = AssignmentTaskType.valueOf(typeName);
        return !(taskType == SUB_PROCESS || taskType == DEPENDENT);
    }

    public int getCode() {
        return code;
    }

    public String getDescp() {
        return descp;
    }

    /**
     * @Description 检查任务类型是否为自定义任务
     * @Param [name]
     * @return boolean TRUE-自定义任务 FALSE-非自定义任务
     **/
    public static boolean checkCustomType(String name) {
        if (StringUtils.isBlank(name)) {
            return false;
        }
        // Upper-casing lets "hive_sql" resolve to HIVE_SQL (code 19, so false), but a name that is
        // no constant still throws.
        AssignmentTaskType taskType = AssignmentTaskType.valueOf(name.toUpperCase());
        return checkCustomType(taskType.code);
    }

    public static boolean checkCustomType(Integer number) {
        // Every code up to SQOOP (12) is non-custom: for example 14 gives true, while 12 and 18
        // give false.
        if (number == null) return false;
        // STARROCKS_SQL(18) 和 HIVE_SQL(19) 不属于自定义任务
        return number > SQOOP.getCode() && number != STARROCKS_SQL.getCode() && number != HIVE_SQL.getCode();
    }

    @JsonCreator
    public static String getDesc(int code) {
        for (AssignmentTaskType type : AssignmentTaskType.values()) {
            if (type.getCode() == code) {
                return type.getDescp();
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * The delegating Jackson creator builds a constant from a bare JSON int, and an unknown code
     * throws with a localized INVALID_CODE message.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static AssignmentTaskType fromCode(int code) {
        for (AssignmentTaskType type : AssignmentTaskType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }
}
