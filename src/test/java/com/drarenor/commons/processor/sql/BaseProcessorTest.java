/*
 * Turns a JSON-described StandardQuery into SQL with BaseProcessor.concatSql, then checks both the
 * exact SQL text and the rows MySQL returns for it. Tables come from MysqlDBHandlerTest: its
 * static createTables and dropTables run once around the whole class. The MySQL handler is picked
 * out of the injected BaseDBHandler list by its type. The expected SQL shows several rules:
 * condition groups become AND-joined WHERE groups, aliases map back to real columns in ORDER BY,
 * and MySQL quotes identifiers with backticks while other databases use double quotes.
 */
package com.drarenor.commons.processor.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.drarenor.commons.handler.BaseDBHandler;
import com.drarenor.commons.handler.MysqlDBHandlerTest;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.dataModel.table.sql.StandardQuery;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BaseProcessorTest {

    /**
     * (25 <= age < 40 且 city 不在 Berlin) 且 (name LIKE 'A%' 或 city = 'Paris'), 按 userName (name) 排序取前两条
     */
    static final String QUERY = "{\"dbType\":\"MYSQL\",\"table\":\"meta_t_user\",\"column\":[\"name\",\"dname\"],"
            + "\"aliesMaping\":{\"userName\":\"name\"},\"columnType\":{\"age\":true},"
            + "\"join\":[{\"type\":\"LEFT JOIN\",\"table\":\"meta_t_dept\",\"connection\":{\"meta_t_user.dept_id\":\"meta_t_dept.id\"}}],"
            + "\"conditions\":[{\"type\":\"AND\",\"andCondition\":{\"eq\":{\"range\":{\"age\":{\"gte\":25,\"lt\":40}}},\"notEq\":{\"terms\":{\"city\":[[\"Berlin\"]]}}}},"
            + "{\"type\":\"AND\",\"orCondition\":{\"eq\":{\"wildcard\":{\"name\":\"A%\"},\"term\":{\"city\":\"Paris\"}}}}],"
            + "\"order\":[{\"column\":\"userName\",\"type\":\"ASC\"}],\"limit\":{\"offset\":0,\"limits\":2}}";

    /**
     * Holds every BaseDBHandler bean in the context. Tests choose one by type(), and orElseThrow
     * fails the test when no MySQL handler is registered.
     */
    @Autowired
    List<BaseDBHandler> handlers;

    /**
     * Must be static under the default per-method lifecycle. The tables are created once, so both
     * tests read the same rows.
     */
    @BeforeAll
    static void createTables() throws Exception {
        MysqlDBHandlerTest.createTables();
    }

    @AfterAll
    static void dropTables() throws Exception {
        MysqlDBHandlerTest.dropTables();
    }

    @Test
    void structuredQueryBecomesSqlThatRuns() {
        StandardQuery query = JSON.parseObject(QUERY, StandardQuery.class);
        String sql = new BaseProcessor().concatSql(query);
        // The expected text shows several rules. Each group opens with AND(. The range comes out
        // as lt before gte. The OR group puts the term before the wildcard. The alias userName
        // becomes `name` in ORDER BY. Offset 0 with limits 2 becomes LIMIT 0,2.
        assertEquals("SELECT `name`,`dname` FROM meta_t_user LEFT JOIN meta_t_dept ON 1=1 AND meta_t_user.dept_id=meta_t_dept.id"
                + " WHERE 1=1 AND( age<40 AND age>=25 AND city NOT IN('Berlin') )AND( city='Paris' OR name LIKE 'A%' )"
                + " ORDER BY `name` ASC  LIMIT 0,2", sql);
        BaseDBHandler mysql = handlers.stream().filter(h -> h.type() == DbType.MYSQL).findFirst().orElseThrow();
        // The expected rows are the first two by name that pass both groups, each joined to its
        // department name.
        assertEquals(List.of(Map.of("name", "Abby", "dname", "Ops"), Map.of("name", "Alice", "dname", "Sales")),
                mysql.executeQuery(MysqlDBHandlerTest.PARAM, sql));

        // 其他库用双引号
        query.setDbType(DbType.POSTGRESQL);
        // Reuses the parsed query with only dbType changed, and checks just the identifier quoting
        // of the select list.
        assertTrue(new BaseProcessor().concatSql(query).startsWith("SELECT \"name\",\"dname\" FROM meta_t_user "));
    }

    @Test
    void emptyConditionGroupIsLeftOut() {
        // The first group has an empty term map, so only city = 'Oslo' filters. If the empty group
        // produced a broken clause, executeQuery would fail, so getting the expected rows shows
        // the group was left out.
        StandardQuery query = JSON.parseObject("{\"dbType\":\"MYSQL\",\"table\":\"meta_t_user\",\"column\":[\"name\"],\"aliesMaping\":{},\"columnType\":{},"
                + "\"conditions\":[{\"type\":\"AND\",\"andCondition\":{\"eq\":{\"term\":{}}}},"
                + "{\"type\":\"AND\",\"andCondition\":{\"eq\":{\"term\":{\"city\":\"Oslo\"}}}}],"
                + "\"order\":[{\"column\":\"name\",\"type\":\"ASC\"}]}", StandardQuery.class);
        BaseDBHandler mysql = handlers.stream().filter(h -> h.type() == DbType.MYSQL).findFirst().orElseThrow();
        assertEquals(List.of(Map.of("name", "Abby"), Map.of("name", "Abe")),
                mysql.executeQuery(MysqlDBHandlerTest.PARAM, new BaseProcessor().concatSql(query)));
    }
}
