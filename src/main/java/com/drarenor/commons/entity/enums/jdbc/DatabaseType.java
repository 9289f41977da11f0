/*
 * Describes each supported database with a numeric code, a lowercase type name, the JDBC driver
 * class name to load, and the Calcite SQL dialect used to render SQL for it; all four values are
 * fixed per constant and read through getters.
 */
package com.drarenor.commons.entity.enums.jdbc;

import org.apache.calcite.sql.SqlDialect;
import org.apache.calcite.sql.dialect.CalciteSqlDialect;
import org.apache.calcite.sql.dialect.Db2SqlDialect;
import org.apache.calcite.sql.dialect.HiveSqlDialect;
import org.apache.calcite.sql.dialect.MssqlSqlDialect;
import org.apache.calcite.sql.dialect.MysqlSqlDialect;
import org.apache.calcite.sql.dialect.OracleSqlDialect;
import org.apache.calcite.sql.dialect.PostgresqlSqlDialect;

/**
 * 资料來源紀錄-数据库类型
 *
 */
public enum DatabaseType {

    /**
     * Codes run from 1 to 9 in declaration order, so each code identifies exactly one constant.
     */
    MYSQL(1, "mysql", "com.mysql.cj.jdbc.Driver", MysqlSqlDialect.DEFAULT),
    ORACLE(2, "oracle", "oracle.jdbc.driver.OracleDriver", OracleSqlDialect.DEFAULT),
    SQLSERVER(3, "sqlserver", "com.microsoft.sqlserver.jdbc.SQLServerDriver", MssqlSqlDialect.DEFAULT),
    POSTGRESQL(4, "postgresql", "org.postgresql.Driver", PostgresqlSqlDialect.DEFAULT),
    DB2(5, "db2", "com.ibm.db2.jcc.DB2Driver", Db2SqlDialect.DEFAULT),
    HIVE(6, "hive", "org.apache.hive.jdbc.HiveDriver", HiveSqlDialect.DEFAULT),
    /**
     * IMPALA has its own driver but uses the Hive dialect.
     */
    IMPALA(7, "impala", "com.cloudera.impala.jdbc.Driver", HiveSqlDialect.DEFAULT),
    /**
     * STARROCKS shares the MySQL driver and dialect, so only its code and type set it apart from
     * MYSQL.
     */
    STARROCKS(8, "starrocks", "com.mysql.cj.jdbc.Driver", MysqlSqlDialect.DEFAULT),
    CALCITE(9, "calcite", "org.apache.calcite.jdbc.Driver",CalciteSqlDialect.DEFAULT);

    private final Integer code;
    private final String type;
    private final String driverClass;
    /**
     * Holds the shared DEFAULT instance of the dialect class, so MYSQL and STARROCKS return the
     * same object, as do HIVE and IMPALA.
     */
    private final SqlDialect sqlDialect;

    public Integer getCode() {
        return this.code;
    }

    public String getType() {
        return this.type;
    }

    public String getDriverClass() {
        return this.driverClass;
    }

    public SqlDialect getSqlDialect() {
        return this.sqlDialect;
    }


    DatabaseType(final Integer code, final String type, final String driverClass, final SqlDialect sqlDialect) {
        this.code = code;
        this.type = type;
        this.driverClass = driverClass;
        this.sqlDialect = sqlDialect;
    }
}
