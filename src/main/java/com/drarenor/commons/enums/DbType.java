/*
 * Maps each supported database or messaging system to a stored int code, a lowercase name, and a
 * grouping number. Lookups go by code, by name, or by declaration position. STANDARD, with code -1
 * and group 0, stands for a custom standard type.
 */
package com.drarenor.commons.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * DS and instance serviceProvider unified dbType.
 */
public enum DbType {

    /**
     * MYSQL
     */
    MYSQL(0, "mysql", 1),

    /**
     * POSTGRESQL
     */
    POSTGRESQL(1, "postgresql", 1),

    /**
     * HIVE
     */
    HIVE(2, "hive", 4),

    /**
     * SPARK
     */
    SPARK(3, "spark", 4),

    /**
     * CLICKHOUSE
     */
    CLICKHOUSE(4, "clickhouse", 4),

    /**
     * ORACLE
     */
    ORACLE(5, "oracle", 1),

    /**
     * SQLSERVER
     */
    SQLSERVER(6, "sqlserver", 1),

    /**
     * DB2
     */
    DB2(7, "db2", 1),

    /**
     * IMPALA
     */
    IMPALA(8, "impala", 4),

    /**
     * ES
     */
    ES(9, "es", 3),

    /**
     * STARROCKS
     */
    STARROCKS(10, "starrocks", 4),

    GREENPLUM(11,"greenplum", 1),

    KAFKA(12,"kafka",2),

    /**
     *  自定义标准类型.
     */
    STANDARD(-1, "standard", 0);

    /**
     * 序列化
     */
    @EnumValue
    private final int code;
    private final String desc;
    /**
     * The grouping number is shared by several constants. It is 1 for MYSQL, POSTGRESQL, ORACLE,
     * SQLSERVER, DB2 and GREENPLUM; 4 for HIVE, SPARK, CLICKHOUSE, IMPALA and STARROCKS; 3 for ES;
     * and 2 for KAFKA.
     */
    private final int type;

    DbType(int code, String desc, int type) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    /**
     * Any code with no constant, such as 13 or -2, returns null.
     */
    public static DbType of(int type) {
        for (DbType ty : DbType.values()) {
            if (ty.getCode() == type) {
                return ty;
            }
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive: "mysql" gives MYSQL and "MySQL" gives null.
     */
    public static DbType of(String desc) {
        for (DbType ty : DbType.values()) {
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    /**
     * Goes by ordinal, not by code. The two coincide for 0 to 12, but STANDARD is ordinal 13 with
     * code -1, so indexOf(13) gives STANDARD while of(13) gives null. A null index throws when it
     * is unboxed in the comparison.
     */
    public static Enum<DbType> indexOf(Integer index){
        return Arrays.stream(DbType.values()).filter(i -> i.ordinal() == index).findAny().orElse(null);
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
