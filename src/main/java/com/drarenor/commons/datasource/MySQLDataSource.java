/*
 * MySQL data source: supplies the Connector/J driver and the MYSQL type, so extra parameters
 * follow a '?' in the URL.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description MySQL数据源
 */
public class MySQLDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "com.mysql.cj.jdbc.Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.MYSQL;
    }
}
