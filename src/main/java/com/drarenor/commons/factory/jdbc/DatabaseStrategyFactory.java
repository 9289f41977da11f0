/*
 * Turns a DatabaseConfig into the matching database strategy by lowercasing its type string and
 * switching over eight supported names. Each match builds a new strategy bound to the same config,
 * and nothing is cached between calls. A missing config, a missing type or an unknown name raises
 * IllegalArgumentException with an internationalized message.
 */
package com.drarenor.commons.factory.jdbc;

import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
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
 * 数据库策略工厂
 * 根据数据库类型创建相应的策略实例
 * 
 */
public class DatabaseStrategyFactory {
    
    private static final Logger log = LoggerFactory.getLogger(DatabaseStrategyFactory.class);

    
    /**
     * 根据数据库配置创建相应的策略实例
     *
     * @param config 数据库配置
     * @return 数据库策略实例
     * @throws IllegalArgumentException 当配置或类型为空、数据库类型不支持时
     */
    public static BaseDatabaseStrategy createStrategy(DatabaseConfig config) {
        // These checks must come first, because the switch calls toLowerCase on the type and would
        // throw NullPointerException on a null config or type.
        if (config == null || config.getType() == null) {
            throw new IllegalArgumentException(I18nUtils.getMessage("DATABASE_CONFIG_OR_TYPE_NOT_EMPTY"));
        }

        log.debug("创建数据库策略: {}", config.getType());

        // Matching ignores case, so "MySQL" and "MYSQL" both pick MySQLStrategy; surrounding
        // spaces are not trimmed, so " mysql" falls through to the error branch.
        switch (config.getType().toLowerCase()) {
            case "mysql":
                return new MySQLStrategy(config);
            case "oracle":
                return new OracleStrategy(config);
            case "sqlserver":
                return new SQLServerStrategy(config);
            case "postgresql":
                return new PostgreSQLStrategy(config);
            case "db2":
                return new DB2Strategy(config);
            case "hive":
                return new HiveStrategy(config);
            case "impala":
                return new ImpalaStrategy(config);
            case "starrocks":
                return new StarRocksStrategy(config);
            default:
                // The type is passed into the message as given, before lowercasing, so the error
                // shows exactly the value the caller supplied.
                throw new IllegalArgumentException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "UNSUPPORTED_DATABASE_TYPES", config.getType()));
        }
    }

}
