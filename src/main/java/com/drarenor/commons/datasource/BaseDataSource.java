/*
 * Base for JDBC data sources. It holds the connection parameters, and each subclass supplies only
 * its driver class and database type. getJdbcUrl builds the URL from those parameters with
 * per-type rules, and getConnection loads the driver and opens a DriverManager connection with
 * that URL, user and password.
 */
package com.drarenor.commons.datasource;

import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;

import java.sql.Connection;
import java.sql.DriverManager;

import lombok.Getter;
import lombok.Setter;

/**
 * JDBC 数据源基类: 由数据源的连接参数 JSON (address, database, user, password, other, principal) 解析而来
 */
@Getter
@Setter
public abstract class BaseDataSource {

    /**
     * 用户名
     */
    private String user;

    /**
     * 密码
     */
    private String password;

    /**
     * 地址, 如 jdbc:mysql://127.0.0.1:3306, 原样作为 URL 开头
     */
    private String address;

    /**
     * 数据库
     */
    private String database;

    /**
     * 其他连接参数, 如 useSSL=false
     */
    private String other;

    /**
     * Kerberos principal (Hive / Spark)
     */
    private String principal;

    /**
     * 驱动类名
     */
    public abstract String driverClassSelector();

    /**
     * 数据库类型
     */
    public abstract DbType dbTypeSelector();

    /**
     * 地址, 然后数据库, 然后 principal (Hive / Spark), 最后其他参数
     */
    public String getJdbcUrl() {
        // The address must not be null, because StringBuilder rejects a null string here.
        StringBuilder jdbcUrl = new StringBuilder(getAddress());
        appendDatabase(jdbcUrl);
        if ((dbTypeSelector() == DbType.HIVE || dbTypeSelector() == DbType.SPARK) && StringUtils.isNotBlank(getPrincipal())) {
            jdbcUrl.append(";principal=").append(getPrincipal());
        }
        if (StringUtils.isNotBlank(getOther())) {
            jdbcUrl.append(otherSeparator()).append(getOther());
        }
        return jdbcUrl.toString();
    }

    /**
     * 追加数据库: SQL Server 为 ;databaseName=, 其余为 /database
     */
    protected void appendDatabase(StringBuilder jdbcUrl) {
        if (StringUtils.isBlank(getDatabase())) {
            return;
        }
        if (dbTypeSelector() == DbType.SQLSERVER) {
            jdbcUrl.append(";databaseName=").append(getDatabase());
            return;
        }
        if (jdbcUrl.charAt(jdbcUrl.length() - 1) != '/') {
            jdbcUrl.append("/");
        }
        jdbcUrl.append(getDatabase());
    }

    /**
     * 其他参数前的分隔符
     */
    private String otherSeparator() {
        switch (dbTypeSelector()) {
            case SQLSERVER:
            case HIVE:
            case SPARK:
            case IMPALA:
                return ";";
            case DB2:
                return ":";
            default:
                return "?";
        }
    }

    public Connection getConnection() throws Exception {
        // Loading the driver class by name registers it with DriverManager before the connection
        // is requested.
        Class.forName(driverClassSelector());
        return DriverManager.getConnection(getJdbcUrl(), getUser(), getPassword());
    }
}
