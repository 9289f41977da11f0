package com.drarenor.jdbc.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.entity.enums.jdbc.QueryType;
import com.drarenor.jdbc.config.DatabaseConfig;
import com.drarenor.jdbc.service.DbOperationService;
import com.drarenor.jdbc.service.MultiDbQueryService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * DbOperationServiceImpl on this machine's MariaDB (127.0.0.1:3306/test) and PostgreSQL (127.0.0.1:5432/test).
 */
@SpringBootTest
class DbOperationServiceImplTest {

    /**
     * Only the static setup and teardown use these URLs, and they run before Spring injects the
     * services; the tests reach the same servers through the MARIADB and PG configs below.
     */
    static final String MARIADB_URL = "jdbc:mysql://127.0.0.1:3306/test";
    static final String PG_URL = "jdbc:postgresql://127.0.0.1:5432/test";

    static final DatabaseConfig MARIADB = DatabaseConfig.builder().type("mysql").host("127.0.0.1").port(3306)
            .database("test").username("root").password("").build();
    static final DatabaseConfig PG = DatabaseConfig.builder().type("postgresql").host("127.0.0.1").port(5432)
            .database("test").username("postgres").password("").build();

    @Autowired
    DbOperationService service;

    @Autowired
    MultiDbQueryService multiDbQueryService;

    @BeforeAll
    static void createTables() throws Exception {
        // The insert is prepared before DROP and CREATE run but executed only after them; the try
        // closes the statements and the connection in reverse order of opening.
        try (Connection c = DriverManager.getConnection(MARIADB_URL, "root", "");
             Statement st = c.createStatement();
             PreparedStatement ps = c.prepareStatement("INSERT INTO jdbc_order (id, customer_id, amount) VALUES (?, ?, ?)")) {
            // Dropping first lets the setup start from the four known rows even if an earlier run
            // never reached dropTables.
            st.execute("DROP TABLE IF EXISTS jdbc_order");
            st.execute("CREATE TABLE jdbc_order (id INT PRIMARY KEY, customer_id INT, amount INT)");
            // Each row is id, customer_id, amount; customers 10 and 20 also exist in
            // jdbc_customer, customer 30 does not.
            int[][] rows = {{1, 10, 5}, {2, 20, 7}, {3, 10, 9}, {4, 30, 1}};
            for (int[] r : rows) {
                ps.setInt(1, r[0]);
                ps.setInt(2, r[1]);
                ps.setInt(3, r[2]);
                ps.executeUpdate();
            }
        }
        try (Connection c = DriverManager.getConnection(PG_URL, "postgres", "");
             Statement st = c.createStatement();
             PreparedStatement ps = c.prepareStatement("INSERT INTO jdbc_customer (id, name) VALUES (?, ?)")) {
            st.execute("DROP TABLE IF EXISTS jdbc_customer");
            st.execute("CREATE TABLE jdbc_customer (id INT PRIMARY KEY, name VARCHAR(20))");
            Object[][] rows = {{10, "alice"}, {20, "bob"}};
            for (Object[] r : rows) {
                ps.setObject(1, r[0]);
                ps.setObject(2, r[1]);
                ps.executeUpdate();
            }
        }
    }

    @AfterAll
    static void dropTables() throws Exception {
        try (Connection c = DriverManager.getConnection(MARIADB_URL, "root", ""); Statement st = c.createStatement()) {
            st.execute("DROP TABLE IF EXISTS jdbc_order");
        }
        try (Connection c = DriverManager.getConnection(PG_URL, "postgres", ""); Statement st = c.createStatement()) {
            st.execute("DROP TABLE IF EXISTS jdbc_customer");
        }
    }

    @Test
    void jdbcRawQueryUpdateAndConnectionTestOnMariaDb() throws Exception {
        List<DatabaseConfig> configs = List.of(MARIADB, PG);
        assertTrue(service.testConnection(QueryType.JDBC_RAW, configs));
        // customer_id <> 20 matches ids 1, 3 and 4, so three rows change and their amounts 5, 9
        // and 1 become 10, 18 and 2.
        assertEquals(3, service.executeUpdate(QueryType.JDBC_RAW, configs, "UPDATE jdbc_order SET amount = amount * 2 WHERE customer_id <> 20"));

        // runs on the first config only; keys are the column labels in select order
        List<Map<String, Object>> rows = service.executeQuery(QueryType.JDBC_RAW, configs,
                "SELECT customer_id AS customer, SUM(amount) AS total FROM jdbc_order GROUP BY customer_id ORDER BY customer_id");
        // Sums after the update: customer 10 has 10 + 18 = 28, customer 20 keeps 7, and customer
        // 30 has 2.
        assertEquals("[{customer=10, total=28}, {customer=20, total=7}, {customer=30, total=2}]", rows.toString());
    }

    @Test
    void calciteFederatedJoinsMariaDbWithPostgreSql() throws Exception {
        List<DatabaseConfig> configs = List.of(MARIADB, PG);
        assertTrue(service.testConnection(QueryType.CALCITE_FEDERATED, configs));
        // As this query expects them, schema names are built from each config's type, its host
        // with dots turned into underscores, and its database.
        List<Map<String, Object>> rows = service.executeQuery(QueryType.CALCITE_FEDERATED, configs,
                "SELECT o.id, c.name FROM mysql_127_0_0_1_test.jdbc_order o "
                        + "JOIN postgresql_127_0_0_1_test.jdbc_customer c ON o.customer_id = c.id ORDER BY o.id");
        // This is an inner join and order 4 belongs to customer 30, who does not exist yet at this
        // point, so only three rows come back.
        assertEquals("[{id=1, name=alice}, {id=2, name=bob}, {id=3, name=alice}]", rows.toString());

        // an update through Calcite lands in its database
        assertEquals(1, service.executeUpdate(QueryType.CALCITE_FEDERATED, configs,
                "INSERT INTO postgresql_127_0_0_1_test.jdbc_customer (id, name) VALUES (30, 'new')"));
        // Reading the row back over JDBC_RAW with only the PostgreSQL config shows that it is in
        // the PostgreSQL table itself.
        assertEquals("[{id=30, name=new}]", service.executeQuery(QueryType.JDBC_RAW, List.of(PG),
                "SELECT id, name FROM jdbc_customer WHERE id = 30").toString());
    }

    @Test
    void errorsNameTheirCause() {
        DatabaseConfig unknown = DatabaseConfig.builder().type("clickhouse").host("127.0.0.1").port(8123).database("test").build();
        Exception e = assertThrows(Exception.class, () -> service.executeQuery(QueryType.JDBC_RAW, List.of(unknown), "SELECT 1"));
        assertTrue(e.getMessage().contains("unsupported database type: clickhouse"), e.getMessage());
        // A single unsupported config makes the federated connection test false, even though the
        // MariaDB config on its own is reachable.
        assertFalse(service.testConnection(QueryType.CALCITE_FEDERATED, List.of(MARIADB, unknown)));

        // Port 1 is taken as a port with no database listening, so the MySQL driver reports a
        // communications link failure.
        DatabaseConfig down = DatabaseConfig.builder().type("mysql").host("127.0.0.1").port(1).database("test")
                .username("root").password("").build();
        // The DELETE never reaches a server, so the seeded orders stay as they are.
        e = assertThrows(Exception.class, () -> service.executeUpdate(QueryType.JDBC_RAW, List.of(down), "DELETE FROM jdbc_order"));
        // The expected message puts the query type's prefix, the JDBC update prefix and the
        // connection-building prefix, in that order, ahead of the driver's own text.
        assertTrue(e.getMessage().startsWith("JDBC_RAW update failed: JDBC update failed: building the JDBC connection failed: "
                + "Communications link failure"), e.getMessage());
        assertFalse(service.testConnection(QueryType.JDBC_RAW, List.of(down)));
    }

    @Test
    void namedConnectionTestChecksThatSourceOnly() {
        Map<String, DatabaseConfig> configs = new LinkedHashMap<>();
        configs.put("maria", MARIADB);
        // This source has no credentials and points at port 1; testing "maria" must still succeed,
        // because only the named source is checked.
        configs.put("down", DatabaseConfig.builder().type("postgresql").host("127.0.0.1").port(1).database("test").build());
        assertTrue(multiDbQueryService.testConnection(QueryType.JDBC_RAW, configs, "maria"));
        assertFalse(multiDbQueryService.testConnection(QueryType.JDBC_RAW, configs, "down"));
    }
}
