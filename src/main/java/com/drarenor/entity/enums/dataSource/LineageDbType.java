/*
 * Enum of data sources for lineage analysis, each holding a code, a desc string and a connection
 * type number. The code equals DbType's code for the constant with the same name. Lookups work by
 * code, by desc, or by declaration position, and each returns null when nothing matches.
 */
package com.drarenor.entity.enums.dataSource;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * 流血分析数据源.
 * 0：mysql、1：postgresql、3：spark、4：clickhouse、5：oracle、6：sqlserver、7：db2、8：impala、2：hive、10：starrocks、13：达梦、14：人大金仓
 *
 */
public enum LineageDbType {
    MYSQL(0,"mysql", 1),
    POSTGRESQL(1,"postgres", 1),
    HIVE(2,"hive", 4),
    SPARK(3,"sparksql", 4),
    CLICKHOUSE(4,"clickhouse", 4),
    ORACLE(5,"oracle", 1),
    /**
     * Several constants share a desc: SQLSERVER, STARROCKS, DM and KINGBASEES reuse "mysql", and
     * IMPALA reuses "hive". of(String) returns the first one declared, so of("mysql") gives MYSQL.
     */
    SQLSERVER(6,"mysql", 1),
    DB2(7,"db2", 1),
    IMPALA(8,"hive", 4),
    /**
     * ES, KAFKA and STANDARD share "non-validating", so of("non-validating") always returns ES.
     */
    ES(9,"non-validating", 3),
    STARROCKS(10,"mysql", 4),
    GREENPLUM(11,"greenplum", 1),
    KAFKA(12,"non-validating",2),
    DM(13,"mysql", 1),
    KINGBASEES(14,"mysql", 1),
    /**
     * No constant has code 15, 16 or 17, so of(15) returns null.
     */
    STANDARD(-1,"non-validating", 0);

    /***
     * 展示编码
     */
    @EnumValue
    @EnumDict(0)
    private final int code;

    /***
     * 展示名称
     */
    @EnumDict(1)
    private final String desc;
    /***
     * 数据源具体类型
     */
    private final int type;

    LineageDbType(int code, String desc, int type) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    public static LineageDbType of(int code) {
        for (LineageDbType ty : values()) {
            if (ty.getCode() == code) {
                return ty;
            }
        }
        return null;
    }

    public static LineageDbType of(String desc) {
        for (LineageDbType ty : values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    public static Enum<LineageDbType> indexOf(Integer index){
        // The ordinal equals the code for every constant except STANDARD, whose ordinal is 15 and
        // code is -1. So indexOf(15) gives STANDARD while of(15) gives null.
        return Arrays.stream(LineageDbType.values()).filter(ty-> ty.ordinal()==index).findAny().orElse(null);
    }

    public int getType() {return type;}

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
