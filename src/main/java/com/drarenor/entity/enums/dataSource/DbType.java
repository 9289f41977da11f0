/*
 * Enum of supported data source systems, each holding a stored code, a lowercase name, a
 * connection type number and a string of supported versions. Lookups work by code, by exact name,
 * by uppercase name, or by declaration position. Every lookup returns null when nothing matches.
 */
package com.drarenor.entity.enums.dataSource;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据源系统枚举值
 */
public enum DbType {
    MYSQL(0,"mysql", 1, "5.7.x、8.0、8.2"),
    POSTGRESQL(1,"postgresql", 1, "9.2.x"),
    HIVE(2,"hive", 4, "2.0、2.1.1、2.1.2"),
    SPARK(3,"spark", 4, "2.0、2.4.0"),
    CLICKHOUSE(4,"clickhouse", 4, "20.0、21.x、22.x、23.6.2"),
    ORACLE(5,"oracle", 1, "12c、19c"),
    SQLSERVER(6,"sqlserver", 1, "2012、2013、2014、2016、2017、2018、2019"),
    DB2(7,"db2", 1, "7.2.0、7.4.0"),
    IMPALA(8,"impala", 4, "3.x、3.2.0、3.4.0、2.12.0、2.7.0"),
    ES(9,"es", 3, "6.x、7.x"),
    STARROCKS(10,"starrocks", 4, "3.0、3.1、3.2、3.3"),
    GREENPLUM(11,"greenplum", 1, "5.x"),
    KAFKA(12,"kafka",2,"2.1.0"),
    DM(13,"dm", 1, "8.x"),
    KINGBASEES(14,"kingbasees", 1, "V8R6、V8R3"),
    /**
     * An empty version string means no versions are listed for API, STANDARD or VASTBASE_G100.
     */
    API(15,"api", 1, ""),
    /**
     * STANDARD has code -1 and sits between API and MINDSDB, so from MINDSDB onward the ordinal
     * and the code differ: MINDSDB has ordinal 17 but code 16.
     */
    STANDARD(-1,"standard", 0, ""),
    MINDSDB(16,"mindsdb",1,"25.7.4.0"),
    VASTBASE_G100(17,"vastbase_g100",1,"");
    
    private static final Logger log = LoggerFactory.getLogger(DbType.class);

    // 编码
    @EnumValue
    private final int code;
    // 描述
    private final String desc;
    // 连接类型 1 数据搜索连接、2 kafka 连接、3 ES 、4 数据地图连接、0 流血分析
    private final int type;
    /**
     * All versions are held in one string, separated by '、'.
     */
    private final String version;

    DbType(int code, String desc, int type, String version) {
        this.code = code;
        this.desc = desc;
        this.type = type;
        this.version = version;
    }

    /**
     * This matches the code and not the connection type, and returns
     * null when nothing matches.
     */
    public static DbType of(int code) {
        for (DbType ty : values()) {
            if (ty.getCode() == code) {
                return ty;
            }
        }
        return null;
    }

    public static DbType of(String desc) {
        for (DbType ty : values()) {
            // StringUtils.equals treats null as a normal value, so of((String) null) returns null
            // and does not throw.
            if (StringUtils.equals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }
    public static DbType valueOfUpper(String desc){
        // Blank input is logged as an error and returns null.
        if(StringUtils.isBlank(desc)) {
            log.error("desc is empty");
            return null;
        }
        for (DbType ty : values()) {
            // Only the stored name is uppercased, so the input must already be uppercase: "MYSQL"
            // matches, but "mysql" or "MySql" returns null.
            if (StringUtils.equals(ty.getDesc().toUpperCase(), desc)) {
                return ty;
            }
        }
        return null;
    }

    public static Enum<DbType> indexOf(Integer index){
        // The match is on declaration position, not code, so indexOf(17) gives MINDSDB while
        // of(17) gives VASTBASE_G100. Positions outside 0 to 18 give null.
        return Arrays.stream(DbType.values()).filter(ty-> ty.ordinal()==index).findAny().orElse(null);
    }

    public int getType() {return type;}

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    public String getVersion(){return version;}

}
