/*
 * Pairs each supported database kind with a numeric code, a lowercase name, a JDBC driver class
 * name and an Apache Calcite SQL dialect, all fixed when constructed and read through getters.
 * Some kinds share a driver or dialect, so those two fields alone do not identify a kind.
 */
package com.drarenor.jdbc.enums;

import org.apache.calcite.sql.SqlDialect;
import org.apache.calcite.sql.dialect.CalciteSqlDialect;
import org.apache.calcite.sql.dialect.Db2SqlDialect;
import org.apache.calcite.sql.dialect.HiveSqlDialect;
import org.apache.calcite.sql.dialect.MssqlSqlDialect;
import org.apache.calcite.sql.dialect.MysqlSqlDialect;
import org.apache.calcite.sql.dialect.OracleSqlDialect;
import org.apache.calcite.sql.dialect.PostgresqlSqlDialect;

public enum DatabaseType
{
    MYSQL(1, "mysql", "com.mysql.cj.jdbc.Driver", MysqlSqlDialect.DEFAULT),
    ORACLE(2, "oracle", "oracle.jdbc.driver.OracleDriver", OracleSqlDialect.DEFAULT),
    SQLSERVER(3, "sqlserver", "com.microsoft.sqlserver.jdbc.SQLServerDriver", MssqlSqlDialect.DEFAULT),
    POSTGRESQL(4, "postgresql", "org.postgresql.Driver", PostgresqlSqlDialect.DEFAULT),
    DB2(5, "db2", "com.ibm.db2.jcc.DB2Driver", Db2SqlDialect.DEFAULT),
    HIVE(6, "hive", "org.apache.hive.jdbc.HiveDriver", HiveSqlDialect.DEFAULT),
    /**
     * Impala keeps its own driver but renders SQL through the Hive dialect.
     */
    IMPALA(7, "impala", "com.cloudera.impala.jdbc.Driver",  HiveSqlDialect.DEFAULT),
    /**
     * StarRocks reuses the MySQL driver name and dialect, so only code and type distinguish it
     * from MYSQL.
     */
    STARROCKS(8, "starrocks", "com.mysql.cj.jdbc.Driver",  MysqlSqlDialect.DEFAULT),
    CALCITE(9, "calcite", "org.apache.calcite.jdbc.Driver",  CalciteSqlDialect.DEFAULT);
    ;
    
    /**
     * Codes run 1 to 9 in declaration order, each distinct, and are separate from ordinal(), which
     * starts at 0.
     */
    private final Integer code;
    private final String type;
    /**
     * Kept as a name string, so this enum loads without the driver on the classpath.
     */
    private final String driverClass;
    private final SqlDialect sqlDialect;

    public Integer getCode() {
        return code;
    }

    public String getType()
    {
        return this.type;
    }
    
    public String getDriverClass() {
        return driverClass;
    }
    public SqlDialect getSqlDialect() {
        return sqlDialect;
    }

    DatabaseType(final Integer code, final String type, final String driverClass, final SqlDialect sqlDialect)
    {
        this.code = code;
        this.type = type;
        this.driverClass = driverClass;
        this.sqlDialect = sqlDialect;
    }
    
}
