/*
 * Picks the query executor for a QueryType. JDBC_RAW yields a JdbcQueryExecutor and
 * CALCITE_FEDERATED a CalciteQueryExecutor, each built fresh around the given list of data-source
 * configs. Any other type is rejected with IllegalArgumentException.
 */
package com.drarenor.commons.factory.jdbc;

import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.BaseQueryExecutor;
import com.drarenor.jdbc.executor.CalciteQueryExecutor;
import com.drarenor.jdbc.executor.JdbcQueryExecutor;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询执行器工厂
 * 根据查询类型创建相应的执行器实例
 * 
 */
public class QueryExecutorFactory {
    
    private static final Logger log = LoggerFactory.getLogger(QueryExecutorFactory.class);
    
    /**
     * 根据查询类型创建相应的执行器实例
     *
     * @param queryType 查询类型
     * @param dataSourceConfigs 数据源配置列表
     * @return 查询执行器实例
     * @throws IllegalArgumentException 当查询类型不支持时
     */
    public static BaseQueryExecutor createExecutor(QueryType queryType, List<DatabaseConfig> dataSourceConfigs) {
        log.debug("创建查询执行器: {}", queryType);
        
        // A null queryType gets through the debug log but makes this enum switch throw
        // NullPointerException.
        switch (queryType) {
            case JDBC_RAW:
                return new JdbcQueryExecutor(dataSourceConfigs);
            case CALCITE_FEDERATED:
                return new CalciteQueryExecutor(dataSourceConfigs);
            default:
                // The error message carries the type's code from getCode, not its enum name.
                throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", queryType.getCode()));
        }
    }

}
