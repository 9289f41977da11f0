/*
 * Database strategy for Oracle. The type name, driver class and Calcite dialect all come from the
 * ORACLE entry of DatabaseType. Unlike most strategies, it builds its URL by hand instead of
 * calling the base class's standard builder.
 */
package com.drarenor.jdbc.strategy.databaseStrategy;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.enums.DatabaseType;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import org.apache.calcite.sql.SqlDialect;

/**
 * Oracle数据库策略
 */
public class OracleStrategy extends BaseDatabaseStrategy {

    public OracleStrategy(DatabaseConfig config) {
        super(config);
    }

    @Override
    public String getDatabaseType() {
        return DatabaseType.ORACLE.getType();
    }

    @Override
    public String getDriverClass() {
        return DatabaseType.ORACLE.getDriverClass();
    }

    @Override
    public SqlDialect getSqlDialect() {
        return DatabaseType.ORACLE.getSqlDialect();
    }

    /**
     * jdbc:oracle:thin:@//host:port/service
     */
    @Override
    public String buildJdbcUrl() {
        // The thin driver's service form uses @// and a slash. For example, host db1, port 1521
        // and database ORCL give jdbc:oracle:thin:@//db1:1521/ORCL. The config properties map is
        // not appended.
        return "jdbc:oracle:thin:@//" + config.getHost() + ":" + config.getPort() + "/" + config.getDatabase();
    }
}
