/*
 * Lists the supported database kinds. Each kind bundles a lowercase type key, a JDBC driver class
 * name and a Calcite SqlDialect.
 */
package com.drarenor.jdbc.model;

import org.apache.calcite.sql.SqlDialect;
import org.apache.calcite.sql.dialect.CalciteSqlDialect;
import org.apache.calcite.sql.dialect.Db2SqlDialect;
import org.apache.calcite.sql.dialect.HiveSqlDialect;
import org.apache.calcite.sql.dialect.MssqlSqlDialect;
import org.apache.calcite.sql.dialect.MysqlSqlDialect;
import org.apache.calcite.sql.dialect.OracleSqlDialect;
import org.apache.calcite.sql.dialect.PostgresqlSqlDialect;

/**
 * 数据库类型枚举
 */
public enum DatabaseType {
    MYSQL("mysql", "com.mysql.cj.jdbc.Driver", MysqlSqlDialect.DEFAULT),
    ORACLE("oracle", "oracle.jdbc.driver.OracleDriver", OracleSqlDialect.DEFAULT),
    SQLSERVER("sqlserver", "com.microsoft.sqlserver.jdbc.SQLServerDriver", MssqlSqlDialect.DEFAULT),
    POSTGRESQL("postgresql", "org.postgresql.Driver", PostgresqlSqlDialect.DEFAULT),
    DB2("db2", "com.ibm.db2.jcc.DB2Driver", Db2SqlDialect.DEFAULT),
    HIVE("hive", "org.apache.hive.jdbc.HiveDriver", HiveSqlDialect.DEFAULT),
    /**
     * IMPALA shares Hive's dialect but names its own driver class.
     */
    IMPALA("impala", "com.cloudera.impala.jdbc.Driver", HiveSqlDialect.DEFAULT),
    /**
     * STARROCKS reuses both the MySQL driver and dialect, so only the enum constant tells it apart
     * from MYSQL.
     */
    STARROCKS("starrocks", "com.mysql.cj.jdbc.Driver", MysqlSqlDialect.DEFAULT),
    /**
     * Passing a config of this type to DatabaseStrategyFactory fails with
     * IllegalArgumentException, since it has no strategy case there.
     */
    CALCITE("calcite", "org.apache.calcite.jdbc.Driver", CalciteSqlDialect.DEFAULT);

    private final String type;
    /**
     * Held as plain strings, so this enum initialises without any of these drivers on the
     * classpath.
     */
    private final String driverClass;
    private final SqlDialect sqlDialect;

    public String getType() {
        return type;
    }

    public String getDriverClass() {
        return driverClass;
    }

    public SqlDialect getSqlDialect() {
        return sqlDialect;
    }

    DatabaseType(final String type, final String driverClass, final SqlDialect sqlDialect) {
        this.type = type;
        this.driverClass = driverClass;
        this.sqlDialect = sqlDialect;
    }

}
