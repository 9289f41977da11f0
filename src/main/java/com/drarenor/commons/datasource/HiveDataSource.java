/*
 * Hive data source: supplies the Hive JDBC driver and the HIVE type, which turns on principal
 * handling and ';' separators in the URL.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description Hive数据源
 */
public class HiveDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "org.apache.hive.jdbc.HiveDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.HIVE;
    }
}
