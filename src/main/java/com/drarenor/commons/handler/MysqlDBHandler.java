/*
 * Returns MySQL column metadata for a table as an in-memory CachedRowSet, so the rows can still be
 * read after the try block closes the connection. dbName is passed as the catalog and schema as
 * the schema pattern, and a null column pattern selects every column of tableName.
 */
package com.drarenor.commons.handler;

import com.drarenor.entity.enums.dataSource.DbType;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MysqlDBHandler implements BaseDBHandler {

    private static final Logger log = LoggerFactory.getLogger(MysqlDBHandler.class);

    private static final String ORDINAL_POSITION = "ORDINAL_POSITION";

    /**
     * @Descri : 【mysql 数据库 获取表字段元数据结果集】
     */
    @Override
    public ResultSet getDbColumnResultSet(String param, String schema, String dbName, String tableName) throws Exception {
        try (Connection con = getConnection(this.type(), param)) {
            DatabaseMetaData metaData = con.getMetaData();
            CachedRowSet resultSet = RowSetProvider.newFactory().createCachedRowSet();
            resultSet.populate(metaData.getColumns(dbName, schema, tableName, null));
            return resultSet;
        }
    }

    @Override
    public DbType type() {
        return DbType.MYSQL;
    }

    @Autowired
    public MysqlDBHandler(){
    }

}
