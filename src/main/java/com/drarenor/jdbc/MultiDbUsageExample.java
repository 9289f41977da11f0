/*
 * Drives DbOperationService through a raw JDBC query on StarRocks, Calcite federated queries over
 * MySQL alone and then MySQL joined with Oracle, and a create, alter and drop of a MySQL test
 * table. Connection settings come from system properties with built-in defaults. One
 * calciteDataSources list is shared: it grows from one to two configs and then goes to the table
 * helpers, which act only when its first config is MySQL. The StarRocks query, the join and each
 * table helper catch and log their own failures so later steps still run, while a failed
 * single-source Calcite query ends main through the outer catch.
 */
package com.drarenor.jdbc;

import com.drarenor.commons.utils.CollectionUtils;
import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.service.DbOperationService;
import com.drarenor.jdbc.service.impl.DbOperationServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Slf4j
public class MultiDbUsageExample {

    private static final Logger logger = LoggerFactory.getLogger(MultiDbUsageExample.class);
    /**
     * A single service instance, created directly with new, serves every query and update in this
     * class.
     */
    private static final DbOperationService dbOperationService = new DbOperationServiceImpl();

    public static void main(String[] args) {
        try {
            List<Map<String, Object>> starrocksResult = queryStarrocksResult();
            logQueryResult("StarRocks查询", starrocksResult);

            // Each setting can be overridden with a system property such as -Dmysql.host, and the
            // second argument is used when the property is unset.
            DatabaseConfig mysqlConfig = new DatabaseConfig();
            mysqlConfig.setType("mysql");
            mysqlConfig.setHost(System.getProperty("mysql.host", "172.16.101.227"));
            // Integer.getInteger also falls back to the default when the property is set but
            // cannot be parsed as an integer.
            mysqlConfig.setPort(Integer.getInteger("mysql.port", 3306));
            mysqlConfig.setDatabase(System.getProperty("mysql.database", "dolphinscheduler"));
            mysqlConfig.setUsername(System.getProperty("mysql.username", "root"));
            mysqlConfig.setPassword(System.getProperty("mysql.password", "<MYSQL_PASSWORD>"));

            List<DatabaseConfig> calciteDataSources = new ArrayList<>();
            calciteDataSources.add(mysqlConfig);
            // The schema name follows the pattern type_host-with-underscores_database, built by
            // dsName from the mysql config above, so it follows the host and database properties.
            String calciteSingleSql = "SELECT * FROM " + dsName(mysqlConfig) + ".t_ds_code_assignment LIMIT 5";
            List<Map<String, Object>> calciteSingleResult = dbOperationService.executeQuery(QueryType.CALCITE_FEDERATED, calciteDataSources, calciteSingleSql);
            // With an empty label the log line reads just the bare success or failure text with no
            // query name in front.
            logQueryResult("", calciteSingleResult);

            // 示例2：MySQL + Oracle联合查询（Calcite）
            DatabaseConfig oracleConfig = new DatabaseConfig();
            oracleConfig.setType("oracle");
            oracleConfig.setHost(System.getProperty("oracle.host", "192.168.83.211"));
            oracleConfig.setPort(Integer.getInteger("oracle.port", 1521));
            oracleConfig.setDatabase(System.getProperty("oracle.database", "dsdata"));
            oracleConfig.setUsername(System.getProperty("oracle.username", "dsdata"));
            oracleConfig.setPassword(System.getProperty("oracle.password", "<ORACLE_PASSWORD>"));

            // Adding to the same list means the table helpers later receive both configs with
            // MySQL still first, so their MySQL check passes.
            calciteDataSources.add(oracleConfig);

            // Each table is addressed through its source's dsName prefix, so the join names two
            // schemas, one per config in calciteDataSources.
            String federatedSql = "SELECT m.*, o.* FROM " + dsName(mysqlConfig) + ".t_ds_code_assignment m " +
                    "JOIN " + dsName(oracleConfig) + ".T_DS_CODE_ASSIGNMENT_VERSION o ON m.id = o.CODE_ASSIGNMENT_ID " +
                    "WHERE m.state = 1";

            // Stays null when the join throws, and logQueryResult then logs it as a failure with
            // No data.
            List<Map<String, Object>> federatedResult = null;
            try {
                federatedResult = dbOperationService.executeQuery(QueryType.CALCITE_FEDERATED, calciteDataSources, federatedSql);
            } catch (Exception e) {
                // Like the StarRocks sample, a failed federated query (no Oracle server) is logged
                // and the DDL samples below still run.
                log.error("Calcite跨库查询时发生错误: {}", e.getMessage(), e);
            }
            logQueryResult("Calcite跨库查询", federatedResult);

            // 创建表
            createTableExample(calciteDataSources);

            // Order matters: alter needs the table that create makes, and drop runs last so the
            // sample leaves no test_table behind.
            alterTableExample(calciteDataSources);


            dropTableExample(calciteDataSources);
        } catch (Exception e) {
            log.error("执行查询时发生错误: {}", e.getMessage(), e);
        }
    }

    /**
     * Calcite中的数据源名称，与 CalciteQueryExecutor.getDsName 规则一致：type_host(点换成下划线)_database
     */
    private static String dsName(DatabaseConfig config) {
        // Only dots in the host are replaced; for example type mysql, host h1.h2 and database d
        // give mysql_h1_h2_d, and a null host throws NullPointerException.
        return config.getType() + "_" + config.getHost().replace(".", "_") + "_" + config.getDatabase();
    }

    /**
     * Returns null rather than throwing when anything fails, which main passes straight to
     * logQueryResult.
     */
    private static List<Map<String,Object>> queryStarrocksResult() {
        try {
            List<DatabaseConfig> dataSources = new ArrayList<>();
            DatabaseConfig starRocksConfig = new DatabaseConfig();
            starRocksConfig.setType("starrocks");
            starRocksConfig.setHost(System.getProperty("starrocks.host", "172.16.101.227"));
            starRocksConfig.setPort(Integer.getInteger("starrocks.port", 19030));
            starRocksConfig.setDatabase(System.getProperty("starrocks.database", "catalog_join"));
            starRocksConfig.setUsername(System.getProperty("starrocks.username", "dmp"));
            starRocksConfig.setPassword(System.getProperty("starrocks.password", "<STARROCKS_PASSWORD>"));
            // The database name is quoted with backticks into the SQL text itself, and only rows
            // whose Year is 2022 are returned.
            String sql = "SELECT * FROM `" + starRocksConfig.getDatabase() + "`.`Cubedemo2_SalesDetails` WHERE `Year` = 2022";
            dataSources.add(starRocksConfig);

            return dbOperationService.executeQuery(QueryType.JDBC_RAW, dataSources, sql);
        } catch (Exception e) {
            log.error("查询StarRocks时发生错误: {}", e.getMessage(), e);
            return null;
        }
    }

    private static void createTableExample(List<DatabaseConfig> dataSources) {
        try {

            // 创建表的SQL
            String createTableSql = "CREATE TABLE IF NOT EXISTS `test_table` (" +
                    "`id` INT AUTO_INCREMENT PRIMARY KEY, " +
                    "`name` VARCHAR(100) NOT NULL, " +
                    "`age` INT, " +
                    "`created_time` TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
                    ")";
            // Runs only for a non-empty list whose first config has type mysql, compared ignoring
            // case; otherwise the statement is skipped without any log line.
            if (CollectionUtils.isNotEmpty(dataSources) && "mysql".equalsIgnoreCase(dataSources.get(0).getType())) {
                executeUpdate(dataSources, createTableSql);
                logger.debug("创建表成功");
            }

        } catch (Exception e) {
            log.error("创建表时发生错误: {}", e.getMessage(), e);
        }
    }

    // 修改表示例 - 添加列
    private static void alterTableExample(List<DatabaseConfig> dataSources) {
        try {
            // 添加列的SQL
            String alterTableSql = "ALTER TABLE `test_table` ADD COLUMN `email` VARCHAR(100)";
            if (CollectionUtils.isNotEmpty(dataSources) && "mysql".equalsIgnoreCase(dataSources.get(0).getType())) {
                executeUpdate(dataSources, alterTableSql);
                logger.debug("创建表成功");
            }
        } catch (Exception e) {
            log.error("修改表时发生错误: {}", e.getMessage(), e);
        }
    }

    // 删除表示例
    private static void dropTableExample(List<DatabaseConfig> dataSources) {
        try {
            // IF EXISTS keeps this from failing when the table was never created or is already
            // gone.
            String dropTableSql = "DROP TABLE IF EXISTS `test_table`";
            if (CollectionUtils.isNotEmpty(dataSources) && "mysql".equalsIgnoreCase(dataSources.get(0).getType())) {
                executeUpdate(dataSources, dropTableSql);
                logger.debug("删除表成功");
            }
        } catch (Exception e) {
            log.error("删除表时发生错误: {}", e.getMessage(), e);
        }
    }

    // 通用方法：执行更新操作
    private static void executeUpdate(List<DatabaseConfig> dataSources, String sql) throws Exception {
        try {
            // On failure the message is logged here and the exception goes on to the caller, which
            // logs it with its stack trace and skips its debug line.
            int result = dbOperationService.executeUpdate(QueryType.JDBC_RAW, dataSources, sql);
            log.info("执行SQL成功: {}，影响行数: {}", sql, result);
        } catch (Exception e) {
            log.error("执行SQL失败: {}, 错误: {}", sql, e.getMessage());
            throw e;
        }
    }

    /**
     * 统一记录查询结果
     */
    private static void logQueryResult(String queryType, List<Map<String, Object>> result) {
        // Null and empty both count as failure; null logs No data, while an empty list logs its
        // toString, [].
        if (result == null || result.isEmpty()) {
            // The label is joined into the format string, so a label holding {} would take the
            // argument slot.
            log.error(queryType + "失败: {}", result == null ? "No data" : result.toString());
            return;
        }

           log.info(queryType + "成功，返回 {} 条记录", result.size());

        if (result != null && !result.isEmpty()) {
           log.info("数据示例（前3条）:");
            // At most three rows are logged; a five-row result from LIMIT 5 gives the header plus
            // three row lines.
            result.stream().limit(3).forEach(row -> log.info("  {}", row));
        }
    }

}
