/*
 * Builds lineage identifiers by joining host, port, database, an optional schema and a table or
 * table.column name, and also generates UUIDs without hyphens.
 */
package com.drarenor.commons.utils;

import cn.hutool.core.util.IdUtil;

/**
 * 血缘唯一标识工具
 * 标识格式：host:port/database[.schema].table[.column]
 */
public class LinageUtils {

    /**
     * 拼接表级或字段级血缘唯一标识
     * @param column 为空时为表级标识，否则为字段级标识（table.column）
     */
    public static String jointLinageTableUUId(String host, String port, String database, String schema,
                                              String table, String column) {
        // A blank column gives a table-level identifier; otherwise the column is appended to the
        // table with a dot.
        String qualifiedName = StringUtils.isBlank(column) ? table : table + "." + column;
        return jointLinageQualifiedNameUUId(host, port, database, schema, qualifiedName);
    }

    /**
     * 基于全限定名（table 或 table.column）拼接血缘唯一标识
     */
    public static String jointLinageQualifiedNameUUId(String host, String port, String database, String schema,
                                                      String qualifiedName) {
        // Example: host h, port 3306, database db, no schema, table t and column c give
        // h:3306/db.t.c; with schema s the result is h:3306/db.s.t.c.
        StringBuilder id = new StringBuilder().append(host).append(":").append(port).append("/").append(database);
        // A blank schema is skipped, so no empty segment appears between the database and the
        // table.
        if (StringUtils.isNotBlank(schema)) {
            id.append(".").append(schema);
        }
        return id.append(".").append(qualifiedName).toString();
    }

    /**
     * 生成32位不带横线的UUID
     */
    public static String generateUUID() {
        return IdUtil.simpleUUID();
    }
}
