/*
 * Database strategy for DB2. Each identity getter reads from the DB2 entry of DatabaseType, so the
 * type name, driver class and Calcite dialect all come from one enum entry. The JDBC URL comes
 * from the base class's standard builder with the db2 subprotocol.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * DB2数据库策略
 */
public class DB2Strategy extends BaseDatabaseStrategy {

    /**
     * The config is handed to the base class, which exposes it as config for URL building.
     */
    public DB2Strategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.DB2.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.DB2.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.DB2.getSqlDialect();
    }

    /**
     * jdbc:db2://host:port/database[?params]
     */
    @Override
    public String buildJdbcUrl() {
        return buildStandardJdbcUrl("db2", null);
    }
}
