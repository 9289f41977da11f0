/*
 * Database strategy for Impala. The type name, driver class and Calcite dialect all come from the
 * IMPALA entry of DatabaseType. The URL comes from the base class's standard builder with the
 * impala subprotocol and null as its second argument.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * Impala数据库策略
 */
public class ImpalaStrategy extends BaseDatabaseStrategy {

    /**
     * The config is handed to the base class, which keeps it for URL building.
     */
    public ImpalaStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.IMPALA.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.IMPALA.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.IMPALA.getSqlDialect();
    }

    /**
     * jdbc:impala://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        return buildStandardJdbcUrl("impala", null);
    }
}
