/*
 * SQL Server data source: supplies the Microsoft driver and the SQLSERVER type, so the URL adds
 * ;databaseName= and joins extra parameters with ';'.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description SQL Server数据源
 */
public class SQLServerDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.SQLSERVER;
    }
}
