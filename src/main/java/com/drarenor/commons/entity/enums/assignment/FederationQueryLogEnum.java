/*
 * Gathers the texts and values that the federation-query debug run logs or reuses, each paired
 * with an integer code. Codes fall into separate ranges: 1–17 for run messages, 25–27 for
 * fixed-meaning numbers, 50–54 for progress lines, 1000–1005 for string fields and 5000 for the
 * default batch entry. Callers look constants up by name (code), by exact text (of) or by code
 * (fromCode), and fromCode also serves Jackson when it reads a code from JSON.
 */
package com.drarenor.commons.entity.enums.assignment;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Getter;
import org.springframework.util.ObjectUtils;

@EnumDict(name = "FederationQueryLogEnum")
public enum FederationQueryLogEnum {

    /********************* 调试运行警告字段 *********************/
    START_FEDERATION_QUERY_JOB(1, "联邦查询调试运行开始"),
    QUERY_SQL_ONLY(2, "脚本中只能存在一个查询SQL,请检查SQL"),
    /**
     * The {0} slot is meant to receive the SQL text, so this text must be formatted before it is
     * shown.
     */
    SQL_VALIDATION_FAILED(3, "SQL语法校验失败,请检查SQL[{0}]"),
    TEMP_TABLE_CREATE_SUCCESS(4, "临时表创建成功"),
    TEMP_TABLE_CREATE_FAIL(5, "临时表创建失败"),
    MEMORY_USAGE_RATE_HIGH(6, "数据库内存使用率过高，放弃数据写入，请稍后重试"),
    TEMP_TABLE_STRUCTURE_IS_NULL(7, "临时表结构为空，无法创建本地表"),
    LOCALHOST_TABLE_CREATE_SUCCESS(8, "本地表[{0}]创建成功"),
    TARGET_TABLE_NO_DATA(9, "目标表无数据，无需同步"),
    /**
     * Two slots: {0} takes the number of synced rows and {1} the local table name.
     */
    DATA_SYNC_COMPLETE(10, "数据同步完成,共同步[{0}]条数据到本地表[{1}]"),
    END_FEDERATION_QUERY_JOB(11, "联邦查询调试运行结束"),
    SQL_PARSE_FAIL(12, "SQL解析失败可能是语法错误"),
    SQL_PARSE_FAIL_SELECT(13, "SQL解析失败,仅支持SELECT查询语句"),
    SQL_TASK_ID_UPDATE(14,"完成已存SQL任务ID的更新"),
    EXCEPTION_FEDERATION_QUERY_JOB(15, "联邦查询调试运行ERROR[{0}]"),
    SQL_VALIDATION_SUCCESS(16, "SQL语法校验成功"),
    SQL_IS_NULL(17, "没有可运行的SQL"),
    /**********************************************************/

    /********************* 固定含义数字字段 *********************/
    EXPIRATION_HOURS(25, "过期阈值"),
    EXPIRE_HOURS(26, "过期时间"),
    DATA_SYNC_COMPLETE_INSERT_INTO(27, "数据同步完成,耗时[{0}]S,数据量[{1}]"),
    /**********************************************************/

    /********************* 运行日志进度 *********************/
    OPERATION_LOG_PROGRESS_20(50, "当前联邦查询已进行20%..."),
    OPERATION_LOG_PROGRESS_40(51, "当前联邦查询已进行40%..."),
    OPERATION_LOG_PROGRESS_60(52, "当前联邦查询已进行60%..."),
    OPERATION_LOG_PROGRESS_80(53, "当前联邦查询已进行80%..."),
    OPERATION_LOG_PROGRESS_100(54, "当前联邦查询已进行100%..."),
    /**********************************************************/

    /********************* 通用字符串字段 *********************/
    TEMP_TABLE_PREFIX(1000, "ftt"),
    LOCAL_TABLE_PREFIX(1001, "federation_query"),
    TEMP_TABLE_FIELD(1002, "Field"),
    TEMP_TABLE_TYPE(1003, "Type"),
    /**
     * Both texts end in a colon so that an identifier can be appended directly to form a key.
     */
    TEMP_TABLE_KEY_PREFIX(1004, "federation_query:temp_table:"),
    FEDERATION_QUERY_RUN_INFO_PREFIX(1005, "federation_query:run_info:"),
    /**********************************************************/

    /********************* 通用数字字段 *********************/
    DEFAULT_INSERT_NUMBER(5000, "默认的每批次插入数据量"),
    /**********************************************************/


    ;

    @JsonValue
    @Getter
    @EnumValue
    @EnumDict(value = 0)
    private final int code;

    @Getter
    @EnumValue
    @EnumDict(value = 1)
    private final String desc;

    public static Integer code(final String name) {
        if (name == null) {
            return null;
        }
        for (FederationQueryLogEnum ty : FederationQueryLogEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * All texts are distinct, so at most one constant matches. An unmatched or null text returns
     * null.
     */
    public static FederationQueryLogEnum of(final String desc) {

        for (FederationQueryLogEnum ty : FederationQueryLogEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static FederationQueryLogEnum fromCode(int code) {
        for (FederationQueryLogEnum type : FederationQueryLogEnum.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        // Any code outside the listed ones, e.g. 18, throws instead of returning null as the other
        // two lookups do.
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    FederationQueryLogEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

}
