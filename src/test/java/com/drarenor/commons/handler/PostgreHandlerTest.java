/*
 * Exercises the POSTGRESQL and GREENPLUM implementations of BaseDBHandler against a live local
 * database. Before any test, createTables drops and then rebuilds schema meta_s with three
 * meta_t_* tables and one other_t table; after all tests, dropTables removes it. Both go through
 * exec over a direct JDBC connection rather than through the handlers. Each test picks its handler
 * from the injected Spring list by DbType and passes the same JSON connection string PARAM.
 * table() wraps that string with schema meta_s and a table code for the handler calls that take a
 * TDapTableVO.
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
 * PostgreSQL handler on this machine's PostgreSQL (database test, schema meta_s)
 */
@SpringBootTest
class PostgreHandlerTest {

    /**
     * JSON connection parameters read by every handler call; the database name travels apart from
     * the address, and connectionFailureIsReported derives a failing variant by swapping the port
     * text.
     */
    static final String PARAM = "{\"address\":\"jdbc:postgresql://127.0.0.1:5432/\",\"database\":\"test\",\"user\":\"postgres\",\"password\":\"\"}";

    @Autowired
    List<BaseDBHandler> handlers;

    /**
     * Runs the statements in order on one connection and statement and closes both afterwards; the
     * first statement that fails throws and the rest are skipped.
     */
    static void exec(String... sqls) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/test", "postgres", "");
             Statement s = c.createStatement()) {
            for (String sql : sqls) {
                s.execute(sql);
            }
        }
    }

    @BeforeAll
    static void createTables() throws Exception {
        // Dropping first makes a schema left over from an aborted run harmless, since CREATE
        // SCHEMA without IF NOT EXISTS would fail and exec would stop there.
        dropTables();
        exec("CREATE SCHEMA meta_s",
                "CREATE TABLE meta_s.meta_t_c (id INT PRIMARY KEY, note VARCHAR(20))",
                "CREATE TABLE meta_s.meta_t_a (k1 INT, k2 INT, amount NUMERIC(8,2), PRIMARY KEY (k1, k2))",
                "CREATE TABLE meta_s.meta_t_b (id INT)",
                "CREATE TABLE meta_s.other_t (id INT)",
                "COMMENT ON COLUMN meta_s.meta_t_c.note IS 'the note'",
                "INSERT INTO meta_s.meta_t_c VALUES (1, 'one'), (2, NULL)");
    }

    @AfterAll
    static void dropTables() throws Exception {
        // CASCADE removes the tables along with the schema, so this one statement undoes
        // everything createTables made.
        exec("DROP SCHEMA IF EXISTS meta_s CASCADE");
    }

    BaseDBHandler handler(DbType type) {
        // Takes the first bean whose type() matches; orElseThrow fails the test with
        // NoSuchElementException if no handler for that DbType is registered.
        return handlers.stream().filter(h -> h.type() == type).findFirst().orElseThrow();
    }

    /**
     * Table descriptor with meta_s as catalogue; the checkTableExist calls pass a bare table name,
     * while the checkTableEmpty calls pass a schema-qualified one such as meta_s.meta_t_c.
     */
    static TDapTableVO table(String code) {
        TDapTableVO vo = new TDapTableVO();
        vo.setConnectionParams(PARAM);
        vo.setCatalogue("meta_s");
        vo.setCode(code);
        return vo;
    }

    @Test
    void browsesTheSchema() {
        BaseDBHandler handler = handler(DbType.POSTGRESQL);
        assertTrue(handler.getSchemas(PARAM).containsAll(List.of("public", "meta_s")));

        // With page size 2 the three meta_t_* tables split into pages of 2 and 1; only the union
        // is compared, so the order within and across pages is not pinned.
        List<String> page1 = handler.queryTableListInDB(PARAM, "meta_s", "meta_t", 1, 2);
        List<String> page2 = handler.queryTableListInDB(PARAM, "meta_s", "meta_t", 2, 2);
        assertEquals(2, page1.size());
        assertEquals(1, page2.size());
        Set<String> all = new HashSet<>(page1);
        all.addAll(page2);
        assertEquals(Set.of("meta_t_a", "meta_t_b", "meta_t_c"), all);
        // The filter text other matches only other_t, and null page number and size are expected
        // to return every match unpaged.
        assertEquals(List.of("other_t"), handler.queryTableListInDB(PARAM, "meta_s", "other", null, null));
        // Greenplum: pg_tables 跨 schema 查询, 内存过滤分页
        assertEquals(List.of("meta_t_b"), handler(DbType.GREENPLUM).queryTableListInDB(PARAM, null, "meta_t_b", 1, 10));

        // Columns come back in table order, with the comment set by createTables and the type
        // reported as varchar rather than the declared VARCHAR(20).
        List<TGwFieldMapperingVO> fields = handler.queryTableField(PARAM, "meta_t_c", null, "meta_s");
        assertEquals(List.of("id", "note"), fields.stream().map(TGwFieldMapperingVO::getColumnName).toList());
        assertEquals("the note", fields.get(1).getColumnComment());
        assertEquals("varchar", fields.get(1).getColumnType());

        // getPrimaryKey covers a one-column key; queryTablePrimaryKeys covers the composite key of
        // meta_t_a, listed in key order k1, k2.
        assertEquals(List.of("id"), handler.getPrimaryKey(PARAM, "meta_t_c", "meta_s"));
        assertEquals(List.of("k1", "k2"), handler.queryTablePrimaryKeys(PARAM, "meta_s", List.of("meta_t_a")).get(0).getPrimaryKeyList());
    }

    @Test
    void executesQueriesAndChecksTables() {
        BaseDBHandler handler = handler(DbType.POSTGRESQL);
        // null 值返回空串
        assertEquals(List.of(Map.of("id", 1, "note", "one"), Map.of("id", 2, "note", "")),
                handler.executeQuery(PARAM, "SELECT id, note FROM meta_s.meta_t_c ORDER BY id"));

        // The bare name is looked up in the catalogue meta_s, and a table that was never created
        // gives false.
        assertTrue(handler.checkTableExist(table("meta_t_c")));
        assertFalse(handler.checkTableExist(table("meta_t_none")));
        // meta_t_c holds two rows yet the result is 1, so checkTableEmpty returns a flag rather
        // than a row count; the empty meta_t_b gives 0.
        assertEquals(1, handler.checkTableEmpty(table("meta_s.meta_t_c")));
        assertEquals(0, handler.checkTableEmpty(table("meta_s.meta_t_b")));
    }

    @Test
    void connectionFailureIsReported() {
        // Replacing 5432 with 1 points PARAM at a port with no server, so the connection attempt
        // fails and is expected as a BusinessException with the fixed message prefix.
        String down = PARAM.replace("5432", "1");
        BusinessException e = assertThrows(BusinessException.class,
                () -> handler(DbType.POSTGRESQL).queryTableListInDB(down, "meta_s", "meta_", null, null));
        assertTrue(e.getMessage().startsWith("connecting to the data source failed: "), e.getMessage());
    }
}
