/*
 * Checks how LinageUtils joins host, port, database, optional schema, table and optional column
 * into a lineage id. It also checks that generateUUID gives 32 lowercase hex characters.
 */
package com.drarenor.commons.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LinageUtilsTest {

    @Test
    void idsJoinAddressSchemaTableAndColumn() {
        assertEquals("127.0.0.1:3306/test_db.public.users",
                LinageUtils.jointLinageTableUUId("127.0.0.1", "3306", "test_db", "public", "users", null));
        // A null schema is skipped, so the column follows the table directly. Passing
        // users.username as the name with an empty schema yields the same id.
        String fieldId = LinageUtils.jointLinageTableUUId("127.0.0.1", "3306", "test_db", null, "users", "username");
        assertEquals("127.0.0.1:3306/test_db.users.username", fieldId);
        assertEquals(fieldId, LinageUtils.jointLinageQualifiedNameUUId("127.0.0.1", "3306", "test_db", "", "users.username"));
        assertTrue(LinageUtils.generateUUID().matches("[0-9a-f]{32}"));
    }
}
