/*
 * Runs a fixed series of lineage demonstrations from main and logs each result. The steps build
 * lineage IDs with LinageUtils, register two DatabaseConfig objects in a CalciteConfig, build
 * table-level and field-level LineageNodeEntity objects, and link two nodes with a
 * LineageRelationNodeEntity. The steps share no state, and each one creates and discards its own
 * objects. A single catch in main handles every step, so an exception in one step skips the steps
 * after it.
 */
package com.drarenor.demo;

import com.drarenor.commons.utils.LinageUtils;
import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.entity.model.dataDev.node.LineageNodeEntity;
import com.drarenor.entity.model.dataDev.node.LineageRelationNodeEntity;
import com.drarenor.jdbc.config.CalciteConfig;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.CalciteQueryExecutor;
import com.drarenor.jdbc.executor.JdbcQueryExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calcite血缘分析演示类
 * 展示多数据源血缘分析功能
 */
public class CalciteLineageDemo {

    /**
     * Shared by every static method in the class, so all demo output goes to one logger named
     * after this class.
     */
    private static final Logger log = LoggerFactory.getLogger(CalciteLineageDemo.class);

    /**
     * The four calls run in order, but none reads anything another produces, so they could be
     * reordered or removed one at a time without changing the others.
     */
    public static void main(String[] args) {
        // A single try covers all steps, so if step 2 throws, steps 3 and 4 never run.
        try {
            // 1. 演示血缘唯一标识生成
            demonstrateLineageIdGeneration();

            // 2. 演示多数据源配置
            demonstrateMultiDataSourceConfig();

            // 3. 演示血缘节点构建
            demonstrateLineageNodeBuilding();

            // 4. 演示血缘关系分析
            demonstrateLineageAnalysis();

            log.info("Calcite血缘分析演示完成");

        } catch (Exception e) {
            // The exception is logged with its stack trace and main then returns normally, so the
            // process does not exit with an error status.
            log.error("演示过程中发生错误", e);
        }
    }

    /**
     * 演示血缘唯一标识生成
     */
    private static void demonstrateLineageIdGeneration() {
        // The two jointLinageTableUUId calls differ only in the last argument: null asks for a
        // table-level ID and a column name asks for a field-level ID.
        log.info("=== 演示血缘唯一标识生成 ===");

        // 表级血缘ID
        String tableId = LinageUtils.jointLinageTableUUId(
                "192.168.1.100", "3306", "test_db", "public", "user_table", null);
        log.info("表级血缘ID: {}", tableId);

        // 字段级血缘ID
        String fieldId = LinageUtils.jointLinageTableUUId(
                "192.168.1.100", "3306", "test_db", "public", "user_table", "user_name");
        log.info("字段级血缘ID: {}", fieldId);

        // 基于全限定名的血缘ID
        String qualifiedId = LinageUtils.jointLinageQualifiedNameUUId(
                "192.168.1.100", "3306", "test_db", "public", "user_table.user_name");
        // This variant takes one qualified name, with table and column joined by a dot as
        // "user_table.user_name", instead of separate table and field arguments.
        log.info("全限定名血缘ID: {}", qualifiedId);
    }

    /**
     * 演示多数据源配置
     */
    private static void demonstrateMultiDataSourceConfig() {
        // Both configs are built with the same builder fields, so they differ only in type, host,
        // port, database and credentials.
        log.info("=== 演示多数据源配置 ===");

        // MySQL数据源配置
        DatabaseConfig mysqlConfig = DatabaseConfig.builder()
                .type("mysql")
                .host("192.168.1.100")
                .port(3306)
                .database("source_db")
                .username("root")
                .password("password")
                .build();

        // Oracle数据源配置
        DatabaseConfig oracleConfig = DatabaseConfig.builder()
                .type("oracle")
                .host("192.168.1.101")
                .port(1521)
                .database("target_db")
                .username("system")
                .password("oracle")
                .build();

        // Calcite配置
        CalciteConfig calciteConfig = new CalciteConfig();
        // Entries are keyed by a logical source name, so putting a second config under the same
        // key would replace the first in the map.
        calciteConfig.getDataSources().put("mysql_source", mysqlConfig);
        calciteConfig.getDataSources().put("oracle_target", oracleConfig);

        log.info("MySQL数据源: {}:{}", mysqlConfig.getHost(), mysqlConfig.getPort());
        log.info("Oracle数据源: {}:{}", oracleConfig.getHost(), oracleConfig.getPort());
        // With the two distinct keys above, the logged count is 2.
        log.info("Calcite配置数据源数量: {}", calciteConfig.getDataSources().size());
    }

    /**
     * 演示血缘节点构建
     */
    private static void demonstrateLineageNodeBuilding() {
        // The three nodes pass null as the schema to jointLinageTableUUId, unlike the "public"
        // schema used in the ID demo. The field node differs from the source table node only in
        // type 1, the extra fieldCode and its column-qualified name and uniqueId.
        log.info("=== 演示血缘节点构建 ===");

        // 表级血缘节点
        LineageNodeEntity sourceNode = LineageNodeEntity.builder()
                .id(1L)
                .type(0) // 0:表级血缘
                .objectType(0)
                .tableCode("user_info")
                .name("用户信息表")
                .database("source_db")
                .dbType(0) // MySQL
                .dataSourceId(1)
                .uniqueId(LinageUtils.jointLinageTableUUId(
                        "192.168.1.100", "3306", "source_db", null, "user_info", null))
                .qualifiedName("source_db.user_info")
                .state(0)
                .getWay(0)
                .belongSystem(0)
                .createTime(new Date())
                .build();

        // 目标表节点
        LineageNodeEntity targetNode = LineageNodeEntity.builder()
                .id(2L)
                .type(0)
                .objectType(0)
                .tableCode("customer_data")
                .name("客户数据表")
                .database("target_db")
                .dbType(5) // Oracle
                .dataSourceId(2)
                .uniqueId(LinageUtils.jointLinageTableUUId(
                        "192.168.1.101", "1521", "target_db", null, "customer_data", null))
                .qualifiedName("target_db.customer_data")
                .state(0)
                .getWay(0)
                .belongSystem(1)
                .createTime(new Date())
                .build();

        // 字段级血缘节点
        LineageNodeEntity fieldNode = LineageNodeEntity.builder()
                .id(3L)
                .type(1) // 1:字段级血缘
                .objectType(0)
                .tableCode("user_info")
                .fieldCode("user_name")
                .name("用户名字段")
                .database("source_db")
                .dbType(0)
                .dataSourceId(1)
                .uniqueId(LinageUtils.jointLinageTableUUId(
                        "192.168.1.100", "3306", "source_db", null, "user_info", "user_name"))
                .qualifiedName("source_db.user_info.user_name")
                .state(0)
                .getWay(0)
                .belongSystem(0)
                .createTime(new Date())
                .build();

        // Each node is printed through its own toString, so the log shows whatever fields the
        // entity includes there.
        log.info("源表节点: {}", sourceNode);
        log.info("目标表节点: {}", targetNode);
        log.info("字段节点: {}", fieldNode);
    }

    /**
     * 演示血缘关系分析
     */
    private static void demonstrateLineageAnalysis() {
        // Only id, name and uniqueId are set here, which is enough for the relation log lines
        // below.
        log.info("=== 演示血缘关系分析 ===");

        // 创建两个节点
        LineageNodeEntity sourceTable = LineageNodeEntity.builder()
                .id(1L)
                .name("源用户表")
                .uniqueId("mysql_192_168_1_100_3306_source_db.user_info")
                .build();

        // The uniqueId here is a literal string and is not built with LinageUtils, so it need not
        // match the IDs from the earlier steps.
        LineageNodeEntity targetTable = LineageNodeEntity.builder()
                .id(2L)
                .name("目标客户表")
                .uniqueId("oracle_192_168_1_101_1521_target_db.customer_data")
                .build();

        // 构建血缘关系
        LineageRelationNodeEntity etlRelation = LineageRelationNodeEntity.builder()
                .id(1L)
                .startNode(sourceTable)
                .endNode(targetTable)
                .injectInfo("通过ETL作业user_data_sync同步")
                .injectType(0)
                .injectTime(new Date())
                .processInstanceId(1001)
                .taskInstanceId(2001)
                .processDefinitionId(3001)
                .state(0)
                .build();

        // The names are read back through the relation's start and end nodes, which shows that the
        // relation holds the node objects themselves.
        log.info("ETL血缘关系: {} -> {}",
                etlRelation.getStartNode().getName(),
                etlRelation.getEndNode().getName());
        log.info("注入信息: {}", etlRelation.getInjectInfo());
        // processInstanceId, taskInstanceId and processDefinitionId link the edge to a job run.
        // Only the task instance ID is logged.
        log.info("任务实例ID: {}", etlRelation.getTaskInstanceId());
    }

    /**
     * 演示查询执行器
     */
    private static void demonstrateQueryExecutor() {
        // Builds a single MySQL config and passes the same list to both executor constructors.
        log.info("=== 演示查询执行器 ===");

        // 创建配置列表
        List<DatabaseConfig> configs = new ArrayList<>();

        // 创建基础配置
        DatabaseConfig config = DatabaseConfig.builder()
                .type("mysql")
                .host("localhost")
                .port(3306)
                .database("test")
                .username("test")
                .password("test")
                .build();
        configs.add(config);

        // Creating an executor may fail when no database is reachable, so the catch turns that
        // into a warning instead of a failure.
        try {
            // 创建JDBC查询执行器
            JdbcQueryExecutor jdbcExecutor = new JdbcQueryExecutor(configs);

            // 创建Calcite查询执行器
            CalciteQueryExecutor calciteExecutor = new CalciteQueryExecutor(configs);
            log.info("JDBC执行器创建成功: {}", jdbcExecutor.getClass().getSimpleName());
            log.info("Calcite执行器创建成功: {}", calciteExecutor.getClass().getSimpleName());

            // QueryType.values() lists every constant of the enum in declaration order.
            log.info("支持的查询类型: {}", Arrays.toString(
                    QueryType.values()));

        } catch (Exception e) {
            // Only the exception message is logged here, without the stack trace.
            log.warn("执行器创建演示（无实际数据库连接）: {}", e.getMessage());
        }
    }
}
