/*
 * Turns a DbType into a new processor object on each call. MYSQL, ORACLE and SQLSERVER are the
 * only types handled; any other value is logged and rejected with a RuntimeException whose message
 * comes from the INVALID_CODE entry and the type's code.
 */
package com.drarenor.commons.processor.db;

import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.dataSource.DbType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DB processor obtains the factory class
 *
 */
public class DbProcessorFactory {

    private static final Logger log = LoggerFactory.getLogger(DbProcessorFactory.class);
    /**
     * get DbProcessor by db type
     *
     * @param dbType DbType
     * @return DbBaseProcessor
     */
    public static DbBaseProcessor getDbProcessor(DbType dbType) {
        // A null dbType fails here with a NullPointerException, before any branch runs.
        switch (dbType) {
            case MYSQL:
                return new MysqlDbProcessor();
            case ORACLE:
                return new OracleDbProcessor();
            case SQLSERVER:
                return new SqlServerDbProcessor();
            default:
                log.error("unsupport db type: {}", dbType.getDesc());
                throw new RuntimeException(I18nUtils.getMessage("INVALID_CODE", dbType.getCode()));
        }
    }
}
