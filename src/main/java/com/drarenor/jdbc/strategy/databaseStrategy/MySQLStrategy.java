/*
 * Database strategy for MySQL. The type name, driver class and Calcite dialect all come from the
 * MYSQL entry of DatabaseType. The URL comes from the base class's standard builder with the mysql
 * subprotocol, which StarRocksStrategy also uses.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * MySQL数据库策略
 */
public class MySQLStrategy extends BaseDatabaseStrategy {

    /**
     * The config is handed to the base class, which keeps it for URL building.
     */
    public MySQLStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.MYSQL.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.MYSQL.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.MYSQL.getSqlDialect();
    }

    /**
     * jdbc:mysql://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        return buildStandardJdbcUrl("mysql", null);
    }
}
