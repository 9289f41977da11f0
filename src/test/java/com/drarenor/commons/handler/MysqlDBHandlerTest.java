/*
 * Runs the MySQL BaseDBHandler against a local database named test. Its tables are created once
 * before the tests and dropped after them, and each test picks the handler bean whose type() is
 * MYSQL. The tests cover browsing (schemas, paged table lists, columns, primary keys), queries,
 * table existence and emptiness, and the errors raised when the server is unreachable or the SQL
 * fails. Setup uses plain JDBC with the same address and credentials as PARAM, so the two must
 * change together.
 */
package com.drarenor.commons.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * MySQL handler on this machine's MariaDB (database test)
 */
@SpringBootTest
public class MysqlDBHandlerTest {

    /**
     * JSON connection parameters the handler reads: address, database, user, password and extra
     * URL options.
     */
    public static final String PARAM = "{\"address\":\"jdbc:mysql://127.0.0.1:3306\",\"database\":\"test\",\"user\":\"root\",\"password\":\"\",\"other\":\"useSSL=false\"}";

    @Autowired
    List<BaseDBHandler> handlers;

    /**
     * Opens a new connection per call and runs the statements in order on one Statement; the first
     * failure stops the rest and is rethrown.
     */
    static void exec(String... sqls) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test?useSSL=false", "root", "");
             Statement s = c.createStatement()) {
            for (String sql : sqls) {
                s.execute(sql);
            }
        }
    }

    @BeforeAll
    public static void createTables() throws Exception {
        // Dropping first clears tables left behind by a run that stopped before @AfterAll.
        dropTables();
        // Two users are aged 30 (ids 1 and 2) for the query test; meta_t_empty has a two-column
        // key and no rows.
        exec("CREATE TABLE meta_t_user (id INT PRIMARY KEY COMMENT 'user id', name VARCHAR(32) COMMENT 'user name', dept_id INT, age INT, city VARCHAR(32))",
                "CREATE TABLE meta_t_dept (id INT PRIMARY KEY, dname VARCHAR(32))",
                "CREATE TABLE meta_t_empty (k1 INT, k2 INT, PRIMARY KEY (k1, k2))",
                "INSERT INTO meta_t_dept VALUES (1, 'Sales'), (2, 'Ops')",
                "INSERT INTO meta_t_user VALUES (1, 'Ann', 1, 30, 'Paris'), (2, 'Bob', 2, 30, 'Rome'), (3, 'Alice', 1, 35, 'Rome'),"
                        + " (4, 'Abe', 2, 50, 'Oslo'), (5, 'Carl', 1, 25, 'Berlin'), (6, 'Abby', 2, 28, 'Oslo')");
    }

    @AfterAll
    public static void dropTables() throws Exception {
        exec("DROP TABLE IF EXISTS meta_t_user, meta_t_dept, meta_t_empty");
    }

    /**
     * Throws NoSuchElementException if no handler reports MYSQL.
     */
    BaseDBHandler mysql() {
        return handlers.stream().filter(h -> h.type() == DbType.MYSQL).findFirst().orElseThrow();
    }

    static TDapTableVO table(String code) {
        TDapTableVO vo = new TDapTableVO();
        vo.setConnectionParams(PARAM);
        vo.setCode(code);
        return vo;
    }

    @Test
    void browsesTheDatabase() {
        BaseDBHandler handler = mysql();
        assertTrue(handler.getSchemas(PARAM).contains("test"));

        // Pages are 1-based with size 2: three meta_t_ tables give 2 then 1. Order is not checked,
        // only that the two pages together hold all three.
        List<String> page1 = handler.queryTableListInDB(PARAM, null, "meta_t_", 1, 2);
        List<String> page2 = handler.queryTableListInDB(PARAM, null, "meta_t_", 2, 2);
        assertEquals(2, page1.size());
        assertEquals(1, page2.size());
        Set<String> all = new HashSet<>(page1);
        all.addAll(page2);
        assertEquals(Set.of("meta_t_user", "meta_t_dept", "meta_t_empty"), all);
        // The filter matches inside the name, not only at its start: t_dep finds meta_t_dept. Null
        // page arguments return the whole list.
        assertEquals(List.of("meta_t_dept"), handler.queryTableListInDB(PARAM, null, "t_dep", null, null));

        // Columns come back in declaration order with comment, type name and length; name is
        // VARCHAR(32) with its comment.
        List<TGwFieldMapperingVO> fields = handler.queryTableField(PARAM, "meta_t_user", null, null);
        assertEquals(List.of("id", "name", "dept_id", "age", "city"), fields.stream().map(TGwFieldMapperingVO::getColumnName).toList());
        assertEquals("user name", fields.get(1).getColumnComment());
        assertEquals("VARCHAR", fields.get(1).getColumnType());
        assertEquals(32, fields.get(1).getColumnLength());

        assertEquals(List.of("id"), handler.getPrimaryKey(PARAM, "meta_t_user", "test"));
        // The composite key keeps its column order, k1 then k2.
        assertEquals(List.of("k1", "k2"), handler.queryTablePrimaryKeys(PARAM, "test", List.of("meta_t_empty")).get(0).getPrimaryKeyList());
    }

    @Test
    void executesQueriesAndChecksTables() {
        BaseDBHandler handler = mysql();
        List<Map<String, Object>> rows = handler.executeQuery(PARAM, "SELECT id, name, city FROM meta_t_user WHERE age = 30 ORDER BY id");
        // Values keep their JDBC types, so id is the Integer 1, not a string.
        assertEquals(List.of(Map.of("id", 1, "name", "Ann", "city", "Paris"), Map.of("id", 2, "name", "Bob", "city", "Rome")), rows);
        // 无结果时返回一行空串
        assertEquals(List.of(Map.of("id", "")), handler.executeQuery(PARAM, "SELECT id FROM meta_t_user WHERE id < 0"));

        assertTrue(handler.checkTableExist(table("meta_t_user")));
        assertFalse(handler.checkTableExist(table("meta_t_none")));
        // 1 when the table has rows, 0 when it has none.
        assertEquals(1, handler.checkTableEmpty(table("meta_t_user")));
        assertEquals(0, handler.checkTableEmpty(table("meta_t_empty")));
    }

    @Test
    void failuresAreReported() {
        BaseDBHandler handler = mysql();
        // Port 1, where nothing listens, so connecting fails.
        String down = PARAM.replace("3306", "1");
        BusinessException e = assertThrows(BusinessException.class, () -> handler.queryTableListInDB(down, null, "meta_", null, null));
        assertTrue(e.getMessage().startsWith("connecting to the data source failed: "), e.getMessage());
        // 主键查询吞掉错误, 返回空列表
        assertEquals(Collections.emptyList(), handler.getPrimaryKey(down, "meta_t_user", "test"));
        // An unknown column fails only at execution, reported with a prefix distinct from the
        // connection failure's.
        e = assertThrows(BusinessException.class, () -> handler.executeQuery(PARAM, "SELECT nope FROM meta_t_user"));
        assertTrue(e.getMessage().startsWith("executing the SQL query failed: "), e.getMessage());
    }
}
