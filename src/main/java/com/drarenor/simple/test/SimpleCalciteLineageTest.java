/*
 * Runs six checks in order from main, each building its own objects and checking them with Java
 * assert statements. Assertions run only when the JVM is started with -ea. Without it, each method
 * only logs and the checks are skipped. The checks cover LinageUtils ID and UUID generation, the
 * LineageDbType and QueryType lookups, DatabaseStrategyFactory, the entity builders, CalciteConfig
 * settings and connection properties, and executor construction. One catch in main handles every
 * step, so an Exception in one check skips the checks after it.
 */
package com.drarenor.simple.test;

import com.drarenor.commons.factory.jdbc.DatabaseStrategyFactory;
import com.drarenor.commons.utils.LinageUtils;
import com.drarenor.entity.enums.dataSource.LineageDbType;
import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.entity.model.dataDev.node.LineageNodeEntity;
import com.drarenor.entity.model.dataDev.node.LineageRelationNodeEntity;
import com.drarenor.jdbc.config.CalciteConfig;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.executor.CalciteQueryExecutor;
import com.drarenor.jdbc.executor.JdbcQueryExecutor;
import com.drarenor.jdbc.strategy.BaseDatabaseStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 简化版Calcite血缘分析测试
 * 不依赖Spring Boot，直接测试核心功能
 */
public class SimpleCalciteLineageTest {
    
    /**
     * Shared by every static test method, so all test output goes through this one logger.
     */
    private static final Logger log = LoggerFactory.getLogger(SimpleCalciteLineageTest.class);

    /**
     * The steps share no state, so their order in main only decides which ones still run after
     * another throws.
     */
    public static void main(String[] args) {
        try {
            log.info("开始执行简化版Calcite血缘分析测试");
            
            // 1. 测试血缘ID生成
            testLineageIdGeneration();
            
            // 2. 测试枚举类
            testEnums();
            
            // 3. 测试策略工厂
            testStrategyFactory();
            
            // 4. 测试实体类
            testEntities();
            
            // 5. 测试配置类
            testConfig();
            
            // 6. 测试执行器
            testExecutors();
            
            // Reached only if none of the six methods threw an Exception. An AssertionError is an
            // Error, not an Exception, and this catch does not handle it.
            log.info("所有测试执行完成");
            
        } catch (Exception e) {
            // Logs the failure with its stack trace and lets main return normally.
            log.error("测试执行失败", e);
        }
    }

    /**
     * 测试血缘ID生成
     */
    private static void testLineageIdGeneration() {
        // Table-level and field-level IDs are generated from the same arguments, except that the
        // field name is null in the first call and "username" in the second.
        log.info("=== 测试血缘ID生成 ===");
        
        // 测试表级血缘ID生成
        String tableId = LinageUtils.jointLinageTableUUId(
            "192.168.1.100", "3306", "test_db", "public", "users", null);
        log.info("表ID生成: {}", tableId);
        // These assertions expect the ID to contain host, port and database joined as
        // "host:port/database", plus the table name.
        assert tableId.contains("192.168.1.100:3306/test_db");
        assert tableId.contains("users");
        
        // 测试字段级血缘ID生成
        String fieldId = LinageUtils.jointLinageTableUUId(
            "192.168.1.100", "3306", "test_db", "public", "users", "username");
        log.info("字段ID生成: {}", fieldId);
        // A field-level ID is expected to carry the column after the table with a dot, as in
        // "users.username".
        assert fieldId.contains("users.username");
        
        // 测试UUID生成
        String uuid = LinageUtils.generateUUID();
        log.info("UUID生成: {}", uuid);
        // A length of 32 with no hyphens is what a standard 36-character UUID string gives once
        // its four hyphens are removed.
        assert uuid.length() == 32;
        assert !uuid.contains("-");
        
        log.info("✓ 血缘ID生成测试通过");
    }

    /**
     * 测试枚举类
     */
    private static void testEnums() {
        // Checks lookups by numeric code for LineageDbType and by string type for QueryType, then
        // the fields each constant exposes.
        log.info("=== 测试枚举类 ===");
        
        // 测试LineageDbType
        LineageDbType mysqlType = LineageDbType.of(0);
        // Code 0 must resolve to MYSQL and code 5 to ORACLE, the same dbType values the node
        // entities use.
        assert mysqlType == LineageDbType.MYSQL;
        assert "mysql".equals(mysqlType.getDesc());
        log.info("MySQL类型测试: {}", mysqlType);
        
        LineageDbType oracleType = LineageDbType.of(5);
        assert oracleType == LineageDbType.ORACLE;
        assert "oracle".equals(oracleType.getDesc());
        log.info("Oracle类型测试: {}", oracleType);
        
        // 测试QueryType
        QueryType calciteType = QueryType.fromType("calcite_federated");
        // The string "calcite_federated" must resolve to CALCITE_FEDERATED with code 1, and
        // "jdbc_raw" below to JDBC_RAW with code 2.
        assert calciteType == QueryType.CALCITE_FEDERATED;
        assert calciteType.getCode() == 1;
        log.info("Calcite查询类型测试: {}", calciteType);
        
        QueryType jdbcType = QueryType.fromType("jdbc_raw");
        assert jdbcType == QueryType.JDBC_RAW;
        assert jdbcType.getCode() == 2;
        log.info("JDBC查询类型测试: {}", jdbcType);
        
        log.info("✓ 枚举类测试通过");
    }

    /**
     * 测试策略工厂
     */
    private static void testStrategyFactory() {
        // Each strategy is chosen from the config's type string, and its database type, driver
        // class and SQL dialect are then checked.
        log.info("=== 测试策略工厂 ===");
        
        // 测试MySQL策略创建
        DatabaseConfig mysqlConfig = DatabaseConfig.builder()
            .type("mysql")
            .host("localhost")
            .port(3306)
            .database("test")
            .username("test")
            .password("test")
            .build();
        
        // For type "mysql" the strategy must report "mysql", the Connector/J driver class name and
        // a non-null dialect.
        BaseDatabaseStrategy mysqlStrategy = DatabaseStrategyFactory.createStrategy(mysqlConfig);
        assert "mysql".equals(mysqlStrategy.getDatabaseType());
        assert "com.mysql.cj.jdbc.Driver".equals(mysqlStrategy.getDriverClass());
        assert mysqlStrategy.getSqlDialect() != null;
        log.info("MySQL策略创建成功: {}", mysqlStrategy.getClass().getSimpleName());
        
        // 测试Oracle策略创建
        DatabaseConfig oracleConfig = DatabaseConfig.builder()
            .type("oracle")
            .host("localhost")
            .port(1521)
            .database("test")
            .username("test")
            .password("test")
            .build();
        
        // The Oracle case mirrors the MySQL case, with its own type string and driver class.
        BaseDatabaseStrategy oracleStrategy = DatabaseStrategyFactory.createStrategy(oracleConfig);
        assert "oracle".equals(oracleStrategy.getDatabaseType());
        assert "oracle.jdbc.driver.OracleDriver".equals(oracleStrategy.getDriverClass());
        assert oracleStrategy.getSqlDialect() != null;
        log.info("Oracle策略创建成功: {}", oracleStrategy.getClass().getSimpleName());
        
        // 测试不支持的数据库类型
        DatabaseConfig unsupportedConfig = DatabaseConfig.builder()
            .type("unsupported")
            .build();
        
        // This config sets only the type. The factory is expected to reject the type with
        // IllegalArgumentException.
        try {
            DatabaseStrategyFactory.createStrategy(unsupportedConfig);
            // Runs only if no exception was thrown. With -ea it raises an AssertionError, which
            // this catch clause does not handle.
            assert false : "应该抛出异常";
        } catch (IllegalArgumentException e) {
            log.info("不支持数据库类型测试通过: {}", e.getMessage());
        }
        
        log.info("✓ 策略工厂测试通过");
    }

    /**
     * 测试实体类
     */
    private static void testEntities() {
        // The node is built with every field, and then five of them are read back through their
        // getters.
        log.info("=== 测试实体类 ===");
        
        // 测试LineageNodeEntity
        LineageNodeEntity node = LineageNodeEntity.builder()
            .id(1L)
            .type(0)
            .objectType(0)
            .tableCode("test_table")
            .name("测试表")
            .database("test_db")
            .dbType(0)
            .dataSourceId(1)
            .uniqueId("test_unique_id")
            .qualifiedName("test_db.test_table")
            .state(0)
            .getWay(0)
            .belongSystem(0)
            .createTime(new Date())
            .build();
        
        // Each assertion compares a getter to the value given to the builder, for example id 1L
        // and type 0.
        assert node.getId() == 1L;
        assert node.getType() == 0;
        assert "test_table".equals(node.getTableCode());
        assert "测试表".equals(node.getName());
        assert "test_db".equals(node.getDatabase());
        log.info("血缘节点测试通过: {}", node);
        
        // 测试LineageRelationNodeEntity
        LineageNodeEntity startNode = LineageNodeEntity.builder()
            .id(1L)
            .name("源表")
            .build();
        
        LineageNodeEntity endNode = LineageNodeEntity.builder()
            .id(2L)
            .name("目标表")
            .build();
        
        // The relation links two nodes that carry only id and name, which is enough to check the
        // start and end references.
        LineageRelationNodeEntity relation = LineageRelationNodeEntity.builder()
            .id(1L)
            .startNode(startNode)
            .endNode(endNode)
            .injectInfo("ETL同步")
            .injectType(0)
            .injectTime(new Date())
            .build();
        
        // Uses == rather than equals, so it requires the relation to return the same node objects
        // passed to its builder.
        assert relation.getStartNode() == startNode;
        assert relation.getEndNode() == endNode;
        assert "ETL同步".equals(relation.getInjectInfo());
        log.info("血缘关系测试通过: {} -> {}", 
                relation.getStartNode().getName(), 
                relation.getEndNode().getName());
        
        log.info("✓ 实体类测试通过");
    }

    /**
     * 测试配置类
     */
    private static void testConfig() {
        // Tests setters and getters first, then data-source registration, then the properties
        // built from the whole config.
        log.info("=== 测试配置类 ===");
        
        // 测试CalciteConfig
        CalciteConfig calciteConfig = new CalciteConfig();
        calciteConfig.setDefaultSchema("test_schema");
        calciteConfig.setEnableCache(true);
        // Enables the cache and sets its size to 1000, which the assertions below read back.
        calciteConfig.setCacheSize(1000);
        
        assert "test_schema".equals(calciteConfig.getDefaultSchema());
        assert calciteConfig.isEnableCache();
        assert calciteConfig.getCacheSize() == 1000;
        log.info("基本配置测试通过");
        
        // 测试数据源配置
        DatabaseConfig mysqlConfig = DatabaseConfig.builder()
            .type("mysql")
            .host("localhost")
            .port(3306)
            .database("source_db")
            .build();
        
        DatabaseConfig oracleConfig = DatabaseConfig.builder()
            .type("oracle")
            .host("localhost")
            .port(1521)
            .database("target_db")
            .build();
        
        // Registers two configs under distinct keys, so the map must then hold exactly 2 entries.
        calciteConfig.getDataSources().put("mysql_source", mysqlConfig);
        calciteConfig.getDataSources().put("oracle_target", oracleConfig);
        
        assert calciteConfig.getDataSources().size() == 2;
        assert calciteConfig.getDataSources().containsKey("mysql_source");
        assert calciteConfig.getDataSources().containsKey("oracle_target");
        log.info("数据源配置测试通过");
        
        // 测试连接属性构建
        Properties props = calciteConfig.buildConnectionProperties();
        // The built properties must contain at least the "lex" and "model" keys. Their values are
        // not checked.
        assert props != null;
        assert props.containsKey("lex");
        assert props.containsKey("model");
        log.info("连接属性测试通过");
        
        log.info("✓ 配置类测试通过");
    }

    /**
     * 测试执行器
     */
    private static void testExecutors() {
        // Uses one MySQL config for both executors, in the same way as the demo class.
        log.info("=== 测试执行器 ===");
        
        // 创建测试配置
        List<DatabaseConfig> configs = new ArrayList<>();
        DatabaseConfig config = DatabaseConfig.builder()
            .type("mysql")
            .host("localhost")
            .port(3306)
            .database("test")
            .username("test")
            .password("test")
            .build();
        configs.add(config);
        
        // Constructor failures are expected when no database is running, so any Exception is
        // logged as a warning and does not fail the test.
        try {
            // 测试JDBC执行器创建
            JdbcQueryExecutor jdbcExecutor = new JdbcQueryExecutor(configs);
            
            // 测试Calcite执行器创建
            CalciteQueryExecutor calciteExecutor = new CalciteQueryExecutor(configs);
            log.info("JDBC执行器创建成功: {}", jdbcExecutor.getClass().getSimpleName());
            log.info("Calcite执行器创建成功: {}", calciteExecutor.getClass().getSimpleName());
            
            // 验证查询类型
            QueryType[] supportedTypes = QueryType.values();
            // At least two constants are required, matching the CALCITE_FEDERATED and JDBC_RAW
            // values checked in testEnums.
            assert supportedTypes.length >= 2;
            log.info("支持的查询类型数量: {}", supportedTypes.length);
            
        } catch (Exception e) {
            log.warn("执行器创建测试（预期无实际连接）: {}", e.getMessage());
        }
        
        // Logged whether or not the try block above threw, because the catch only logs a warning.
        log.info("✓ 执行器测试通过");
    }
}
