/*
 * Checks the Oracle and SQL Server handlers' table listing, and the SQL Server column query, on
 * in-memory H2 databases. Each test keeps one connection open in try-with-resources so its
 * database lives through the test, and creates four tables in schema META_S: three named META_ and
 * one not. A second connection to the same database, closed at once, adds the views the handler's
 * SQL reads. The handlers then open their own connections from the JSON parameters.
 */
package com.drarenor.commons.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Oracle 与 SQL Server 表列表: 在 H2 的 Oracle / MSSQLServer 模式中运行 handler 自己的 SQL.
 * 数据字典 (ALL_TABLES, SYS.TABLES, SYS.SCHEMAS) 是建在 INFORMATION_SCHEMA 上的测试视图;
 * 内存库在测试持有的连接关闭时删除.
 */
@SpringBootTest
class OracleSqlServerHandlerTest {

    @Autowired
    List<BaseDBHandler> handlers;

    BaseDBHandler handler(DbType type) {
        return handlers.stream().filter(h -> h.type() == type).findFirst().orElseThrow();
    }

    /**
     * Returns the connection still open and closes only the Statement, so the caller owns the
     * connection and with it the database's lifetime.
     */
    static Connection open(String url, String... sqls) throws Exception {
        Connection c = DriverManager.getConnection(url);
        try (Statement s = c.createStatement()) {
            for (String sql : sqls) {
                s.execute(sql);
            }
        }
        return c;
    }

    /**
     * Created out of name order (C, A, X, B), so sorted results show the handler orders by name;
     * OTHER_X checks the META_ filter.
     */
    static final String[] TABLES = {"CREATE SCHEMA META_S",
            "CREATE TABLE META_S.META_C (ID INT)", "CREATE TABLE META_S.META_A (ID INT)",
            "CREATE TABLE META_S.OTHER_X (ID INT)", "CREATE TABLE META_S.META_B (ID INT)"};

    @Test
    void oracleListsTablesOfASchema() throws Exception {
        // The database value carries the H2 mode, so the handler's connection reaches the same
        // in-memory database opened below.
        String param = "{\"address\":\"jdbc:h2:mem:\",\"database\":\"meta_ora;MODE=Oracle\"}";
        try (Connection c = open("jdbc:h2:mem:/meta_ora;MODE=Oracle", TABLES)) {
            // Opened without MODE on the same database name, so the view is added to the database
            // c holds open.
            open("jdbc:h2:mem:/meta_ora", "CREATE VIEW ALL_TABLES AS SELECT TABLE_SCHEMA OWNER, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES").close();
            BaseDBHandler oracle = handler(DbType.ORACLE);
            // The schema is given as meta_s yet matches META_S. Results are sorted with OTHER_X
            // left out; page 1 of size 2 gives META_A and META_B, page 2 gives META_C.
            assertEquals(List.of("META_A", "META_B", "META_C"), oracle.queryTableListInDB(param, "meta_s", "META_", null, null));
            assertEquals(List.of("META_A", "META_B"), oracle.queryTableListInDB(param, "meta_s", "META_", 1, 2));
            assertEquals(List.of("META_C"), oracle.queryTableListInDB(param, "meta_s", "META_", 2, 2));
            // A blank schema is rejected for Oracle, unlike SQL Server below.
            BusinessException e = assertThrows(BusinessException.class, () -> oracle.queryTableListInDB(param, " ", "META_", 1, 2));
            assertEquals("the schema is missing", e.getMessage());
        }
    }

    @Test
    void sqlServerListsTablesOfASchema() throws Exception {
        String param = "{\"address\":\"jdbc:h2:mem:meta_ms;MODE=MSSQLServer;IGNORE_UNKNOWN_SETTINGS=TRUE\",\"database\":\"master\"}";
        try (Connection c = open("jdbc:h2:mem:meta_ms;MODE=MSSQLServer", TABLES)) {
            // Both views use the schema name as SCHEMA_ID, so matching a table to its schema by
            // SCHEMA_ID is a match by name. META_T.META_D is there to show up only when no schema
            // is given.
            open("jdbc:h2:mem:meta_ms", "CREATE SCHEMA SYS",
                    "CREATE VIEW SYS.SCHEMAS AS SELECT SCHEMA_NAME NAME, SCHEMA_NAME SCHEMA_ID FROM INFORMATION_SCHEMA.SCHEMATA",
                    "CREATE VIEW SYS.TABLES AS SELECT TABLE_NAME NAME, TABLE_SCHEMA SCHEMA_ID FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE'",
                    "CREATE SCHEMA META_T", "CREATE TABLE META_T.META_D (ID INT)").close();
            BaseDBHandler sqlServer = handler(DbType.SQLSERVER);
            // Here the schema is passed in upper case, as stored.
            assertEquals(List.of("META_A", "META_B", "META_C"), sqlServer.queryTableListInDB(param, "META_S", "META_", null, null));
            assertEquals(List.of("META_A", "META_B"), sqlServer.queryTableListInDB(param, "META_S", "META_", 1, 2));
            assertEquals(List.of("META_C"), sqlServer.queryTableListInDB(param, "META_S", "META_", 2, 2));
            // schema 为空时列出所有 schema 的表
            assertEquals(List.of("META_A", "META_B", "META_C", "META_D"), sqlServer.queryTableListInDB(param, " ", "META_", null, null));
        }
    }

    @Test
    void columnQueryClosesItsConnection() throws Exception {
        // The table lives in PUBLIC, the default H2 schema, which is why PUBLIC is passed as the
        // schema.
        String param = "{\"address\":\"jdbc:h2:mem:meta_cols;IGNORE_UNKNOWN_SETTINGS=TRUE\",\"database\":\"master\"}";
        try (Connection c = open("jdbc:h2:mem:meta_cols", "CREATE TABLE META_F (ID INT, NOTE VARCHAR(20))")) {
            List<TGwFieldMapperingVO> fields = handler(DbType.SQLSERVER).queryTableField(param, "META_F", "master", "PUBLIC");
            assertEquals(List.of("ID", "NOTE"), fields.stream().map(TGwFieldMapperingVO::getColumnName).toList());
            // 只剩测试自己的会话
            try (ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
                rs.next();
                // A connection the handler left open would make this count 2 or more.
                assertEquals(1, rs.getInt(1));
            }
        }
    }
}
