/*
 * Feeds SQL to SqlLineageUtils.getDataLineage and checks the table edges in dag, the column edges,
 * and the verbose text of the result. getDataLineage is static, but the bean is autowired and
 * asserted non-null so the context has built it before the call. The edges helper turns each
 * element holding a source key into a 'source -> target' string.
 */
package com.drarenor.commons.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.entity.enums.dataSource.LineageDbType;
import com.drarenor.entity.vo.lineage.DataLineage;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * SqlLineageUtils through the jep stand-in (stubs/jep) and the sqlglot script (stubs/lineage).
 */
@SpringBootTest
class SqlLineageUtilsTest {

    @Autowired
    SqlLineageUtils sqlLineageUtils;

    @Test
    void insertSelectGivesSourcesTargetAndColumnEdges() {
        assertNotNull(sqlLineageUtils);
        DataLineage lineage = SqlLineageUtils.getDataLineage(
                "INSERT INTO t (id, total) SELECT a.id, a.x + b.y FROM a JOIN b ON a.id = b.id WHERE b.z > 0",
                LineageDbType.MYSQL.getDesc()).orElseThrow();
        // Tables without a schema get <default>. Both a and b feed t, listed in FROM order.
        assertEquals(List.of("<default>.a -> <default>.t", "<default>.b -> <default>.t"),
                edges(lineage.getDag().stream().map(d -> d.getData())));
        // a.x + b.y gives two edges into total, one per source column. b.z, used only in WHERE,
        // adds none.
        assertEquals(List.of("<default>.a.id -> <default>.t.id", "<default>.a.x -> <default>.t.total",
                        "<default>.b.y -> <default>.t.total"),
                edges(lineage.getColumn().stream().map(c -> c.getData())));
        assertTrue(lineage.getVerbose().endsWith("Target Tables:\n    <default>.t\n"), lineage.getVerbose());
    }

    @Test
    void sqlThatDoesNotParseGivesEmpty() {
        // A parse failure gives an empty Optional rather than an exception.
        assertTrue(SqlLineageUtils.getDataLineage("INSERT INTO t SELECT (a FROM b", "mysql").isEmpty());
    }

    private static List<String> edges(java.util.stream.Stream<Map<String, Object>> elements) {
        // Only elements with a source key count as edges; all others are dropped.
        return elements.filter(d -> d.containsKey("source"))
                .map(d -> d.get("source") + " -> " + d.get("target")).collect(Collectors.toList());
    }
}
