/*
 * Database strategy for Hive. The type name, driver class and Calcite dialect all come from the
 * HIVE entry of DatabaseType. The URL comes from the base class's standard builder, which is given
 * the hive2 subprotocol.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * Hive数据库策略
 */
public class HiveStrategy extends BaseDatabaseStrategy {

    /**
     * The config is handed to the base class, which keeps it for URL building.
     */
    public HiveStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.HIVE.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.HIVE.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.HIVE.getSqlDialect();
    }

    /**
     * jdbc:hive2://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        return buildStandardJdbcUrl("hive2", null);
    }
}
