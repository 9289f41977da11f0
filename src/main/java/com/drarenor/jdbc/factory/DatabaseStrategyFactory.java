/*
 * Maps a DatabaseConfig to a BaseDatabaseStrategy subclass by switching on its DatabaseType. The
 * same config object is passed to the chosen strategy's constructor. The class is a stateless
 * static entry point, so each call builds a new strategy instance.
 */
package com.drarenor.jdbc.factory;

import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.DB2Strategy;
import com.drarenor.jdbc.strategy.databaseStrategy.HiveStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.ImpalaStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.MySQLStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.OracleStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.PostgreSQLStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.SQLServerStrategy;
import com.drarenor.jdbc.strategy.databaseStrategy.StarRocksStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据库策略工厂，负责根据数据库类型创建相应的策略对象
 */
public class DatabaseStrategyFactory {

    private static final Logger log = LoggerFactory.getLogger(DatabaseStrategyFactory.class);


    /**
     * 根据数据库配置创建相应的数据库策略
     *
     * @param config 数据库配置
     * @return 数据库策略实例
     * @throws IllegalArgumentException 如果不支持该数据库类型
     */
    public static BaseDatabaseStrategy createStrategy(DatabaseConfig config) {
        // Both checks must pass before the switch. Switching on a null enum would throw
        // NullPointerException instead of the documented IllegalArgumentException.
        if (config == null || config.getType() == null) {
            throw new IllegalArgumentException("数据库配置或类型不能为空");
        }

        log.debug("创建数据库策略: {}", config.getType());

        switch (config.getType()) {
            case MYSQL:
                return new MySQLStrategy(config);
            case ORACLE:
                return new OracleStrategy(config);
            case SQLSERVER:
                return new SQLServerStrategy(config);
            case POSTGRESQL:
                return new PostgreSQLStrategy(config);
            case DB2:
                return new DB2Strategy(config);
            case HIVE:
                return new HiveStrategy(config);
            case IMPALA:
                return new ImpalaStrategy(config);
            // STARROCKS gets its own strategy, even though DatabaseType gives it the MySQL driver
            // and dialect.
            case STARROCKS:
                return new StarRocksStrategy(config);
            // Reached for CALCITE, the one DatabaseType constant with no case here, so a federated
            // config cannot be turned into a strategy.
            default:
                throw new IllegalArgumentException("不支持的数据库类型: " + config.getType());
        }
    }

}
