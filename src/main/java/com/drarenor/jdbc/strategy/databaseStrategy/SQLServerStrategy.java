/*
 * Database strategy for SQL Server. The type name, driver class and Calcite dialect all come from
 * the SQLSERVER entry of DatabaseType. It builds its URL by hand, because SQL Server names the
 * database as a property rather than as a path segment.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * SQL Server数据库策略
 */
public class SQLServerStrategy extends BaseDatabaseStrategy {

    public SQLServerStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.SQLSERVER.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.SQLSERVER.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.SQLSERVER.getSqlDialect();
    }

    /**
     * jdbc:sqlserver://host:port;databaseName=database
     */
    @Override
    public String buildJdbcUrl() {
        return "jdbc:sqlserver://" + config.getHost() + ":" + config.getPort() + ";databaseName=" + config.getDatabase();
    }
}
