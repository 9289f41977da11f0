/*
 * Runs one SQL query, one update or one connection test against the data sources of a given query
 * type, as a Spring component. Each call asks QueryExecutorFactory for a fresh BaseQueryExecutor
 * built from the type and config list, uses it once and closes it in a finally block, so no
 * executor is kept between calls. Query and update failures are logged and rethrown as a plain
 * Exception with a localized message that carries the type and the cause's message, while a failed
 * connection test just yields false.
 */
package com.drarenor.jdbc.service.impl;

import com.drarenor.commons.factory.jdbc.QueryExecutorFactory;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.BaseQueryExecutor;
import com.drarenor.jdbc.service.DbOperationService;

import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class DbOperationServiceImpl implements DbOperationService {

    private static final Logger logger = LoggerFactory.getLogger(DbOperationServiceImpl.class);

    @Override
    public List<Map<String, Object>> executeQuery(QueryType queryType, List<DatabaseConfig> dataSourceConfigs,
                                                  String sql) throws Exception {
        logger.debug("执行{}查询: {}", queryType, sql);
        // Starts as null so the finally block can tell whether the factory call got far enough to
        // produce something to close.
        BaseQueryExecutor executor = null;
        try {
            executor = QueryExecutorFactory.createExecutor(queryType, dataSourceConfigs);
            List<Map<String, Object>> result = executor.executeQuery(sql);
            logger.debug("{}查询执行成功，返回{}条记录", queryType, result.size());
            return result;
        } catch (Exception e) {
            logger.error("执行{}查询时发生错误: {}", queryType, e.getMessage(), e);
            // The original exception stays attached as the cause, so callers can still reach the
            // underlying error; the EXECUTE_QUERY_ERROR key takes the query type and the cause's
            // message as arguments.
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_QUERY_ERROR", queryType, e.getMessage()), e);
        } finally {
            if (executor != null) {
                try {
                    // A failure while closing is only logged, so it never replaces the result
                    // being returned or the exception being thrown.
                    executor.close();
                } catch (Exception e) {
                    logger.warn("关闭{}查询执行器时发生错误: {}", queryType, e.getMessage(), e);
                }
            }
        }

    }

    @Override
    public int executeUpdate(QueryType queryType, List<DatabaseConfig> dataSourceConfigs,
                             String sql) throws Exception {

        logger.debug("执行{}更新操作: {}", queryType, sql);
        BaseQueryExecutor executor = null;
        try {
            executor = QueryExecutorFactory.createExecutor(queryType, dataSourceConfigs);
            int result = executor.executeUpdate(sql);
            logger.debug("{}更新操作执行成功，影响{}行", queryType, result);
            return result;
        } catch (Exception e) {
            logger.error("执行{}更新操作时发生错误: {}", queryType, e.getMessage(), e);
            // Same wrapping as for queries, with the EXECUTE_UPDATE_ERROR key.
            throw new Exception(I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_UPDATE_ERROR", queryType, e.getMessage()), e);
        } finally {
            // 确保执行器资源被释放
            if (executor != null) {
                try {
                    executor.close();
                    logger.debug("{}查询执行器资源已释放", queryType);
                } catch (Exception e) {
                    logger.warn("关闭{}查询执行器时发生错误: {}", queryType, e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public boolean testConnection(QueryType queryType, List<DatabaseConfig> dataSourceConfigs) {
        BaseQueryExecutor executor = null;
        try {
            executor = QueryExecutorFactory.createExecutor(queryType, dataSourceConfigs);
            // The executor's answer is returned as is; any exception, including one from the
            // factory, is logged and turned into false instead of propagating.
            return executor.testConnection();
        } catch (Exception e) {
            logger.error("测试{}数据库连接时发生错误: {}", queryType, e.getMessage(), e);
            return false;
        } finally {
            // 确保执行器资源被释放
            if (executor != null) {
                try {
                    executor.close();
                    logger.debug("{}查询执行器资源已释放", queryType);
                } catch (Exception e) {
                    logger.warn("关闭{}查询执行器时发生错误: {}", queryType, e.getMessage(), e);
                }
            }
        }
    }

}
