/*
 * Each operation builds a new executor from the factory for the given query type and the supplied
 * data source configs, runs one call on it, and closes it in a finally block, so no executor is
 * shared between calls or kept after one. Query and update failures are logged and rethrown as a
 * plain Exception that keeps the original as its cause. Connection tests log failures and return
 * false instead of throwing. The only shared state is the static logger.
 */
package com.drarenor.jdbc.service.impl;

import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.commons.factory.jdbc.QueryExecutorFactory;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.BaseQueryExecutor;
import com.drarenor.jdbc.service.MultiDbQueryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 多数据库查询执行服务实现类
 */
@Slf4j
@Component
public class MultiDbQueryServiceImpl implements MultiDbQueryService {

    private static final Logger logger = LoggerFactory.getLogger(MultiDbQueryServiceImpl.class);

    @Override
    public List<Map<String, Object>> executeQuery(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception {
        logger.debug("执行{}查询: {}", queryType, sql);

        // Declared outside the try so the finally block can close it; if the factory throws, it
        // stays null and no close is attempted.
        BaseQueryExecutor executor = null;
        try {
            // Only the map's values are passed, as a new list in the map's iteration order; the
            // data source names in the keys are not used here.
            executor = QueryExecutorFactory.createExecutor(queryType, new ArrayList<>(dataSourceConfigs.values()));
            List<Map<String, Object>> result = executor.executeQuery(sql);

            logger.debug("{}查询执行成功，返回{}条记录", queryType, result.size());
            return result;

        } catch (Exception e) {
            logger.error("执行{}查询时发生错误: {}", queryType, e.getMessage(), e);
            // The new message holds the query type and the original message, and the original
            // exception is kept as the cause, so callers still get its stack trace.
            throw new Exception("Failed to execute " + queryType + " query: " + e.getMessage(), e);

        } finally {
            // A close failure is only logged, so it never replaces the returned result or the
            // exception already thrown from the try block.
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
    public int executeUpdate(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String sql) throws Exception {
        logger.debug("执行{}更新操作: {}", queryType, sql);

        BaseQueryExecutor executor = null;
        try {
            // Same lifecycle as executeQuery: a new executor over all configured data sources,
            // used for one statement and then closed.
            executor = QueryExecutorFactory.createExecutor(queryType, new ArrayList<>(dataSourceConfigs.values()));
            int result = executor.executeUpdate(sql);

            logger.debug("{}更新操作执行成功，影响{}行", queryType, result);
            return result;

        } catch (Exception e) {
            logger.error("执行{}更新操作时发生错误: {}", queryType, e.getMessage(), e);
            // Same wrapping as executeQuery, with the word update in the message.
            throw new Exception("Failed to execute " + queryType + " update: " + e.getMessage(), e);

        } finally {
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
    public boolean testConnection(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs) {
        logger.debug("测试{}数据库连接", queryType);

        BaseQueryExecutor executor = null;
        try {
            // The test runs against an executor built from every configured data source, not from
            // any single one.
            executor = QueryExecutorFactory.createExecutor(queryType, new ArrayList<>(dataSourceConfigs.values()));
            boolean result = executor.testConnection();

            logger.debug("{}数据库连接测试结果: {}", queryType, result ? "成功" : "失败");
            return result;

        } catch (Exception e) {
            logger.error("测试{}数据库连接时发生错误: {}", queryType, e.getMessage(), e);
            // False stands both for a failed test and for an error while creating or using the
            // executor, so callers cannot tell the two apart.
            return false;

        } finally {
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
    public boolean testConnection(QueryType queryType, Map<String, DatabaseConfig> dataSourceConfigs, String dataSourceName) {
        logger.debug("测试{}数据源连接 [数据源: {}]", queryType, dataSourceName);

        BaseQueryExecutor executor = null;
        try {
            // Builds an executor from the named entry alone, so only dataSourceName is tested; an
            // unknown name gives a null config and the test reports false.
            executor = QueryExecutorFactory.createExecutor(queryType, Collections.singletonList(dataSourceConfigs.get(dataSourceName)));
            // As with the other connection test, any exception here is turned into false by the
            // catch below.
            boolean result = executor.testConnection();

            logger.debug("{}数据源连接测试结果 [数据源: {}]: {}", queryType, dataSourceName, result ? "成功" : "失败");
            return result;

        } catch (Exception e) {
            logger.error("测试{}数据源连接时发生错误 [数据源: {}]: {}", queryType, dataSourceName, e.getMessage(), e);
            return false;

        } finally {
            if (executor != null) {
                try {
                    // The executor is closed even when the test fails, so each call releases what
                    // its executor acquired.
                    executor.close();
                    logger.debug("{}查询执行器资源已释放", queryType);
                } catch (Exception e) {
                    logger.warn("关闭{}查询执行器时发生错误: {}", queryType, e.getMessage(), e);
                }
            }
        }
    }

}
