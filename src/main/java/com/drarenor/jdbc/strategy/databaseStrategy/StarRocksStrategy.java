/*
 * Database strategy for StarRocks. The type name, driver class and Calcite dialect all come from
 * the STARROCKS entry of DatabaseType. The URL is built exactly as for MySQL.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * StarRocks数据库策略
 */
public class StarRocksStrategy extends BaseDatabaseStrategy {

    public StarRocksStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.STARROCKS.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.STARROCKS.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.STARROCKS.getSqlDialect();
    }

    /**
     * StarRocks走MySQL协议：jdbc:mysql://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        // Only the URL uses the mysql subprotocol. The type, driver and dialect still come from
        // the STARROCKS enum entry.
        return buildStandardJdbcUrl("mysql", null);
    }
}
