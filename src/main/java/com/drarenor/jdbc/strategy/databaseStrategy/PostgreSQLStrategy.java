/*
 * Database strategy for PostgreSQL. The type name, driver class and Calcite dialect all come from
 * the POSTGRESQL entry of DatabaseType. The URL comes from the base class's standard builder with
 * the postgresql subprotocol and null as its second argument.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * PostgreSQL数据库策略
 */
public class PostgreSQLStrategy extends BaseDatabaseStrategy {

    /**
     * The config is handed to the base class, which keeps it for URL building.
     */
    public PostgreSQLStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.POSTGRESQL.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.POSTGRESQL.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.POSTGRESQL.getSqlDialect();
    }

    /**
     * jdbc:postgresql://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        return buildStandardJdbcUrl("postgresql", null);
    }
}
