/*
 * Inherits all behaviour of MySQLDataSource and overrides only the reported type,
 * DbType.STARROCKS.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description StarRocks数据源
 */
public class StarRocksDataSource extends MySQLDataSource {
    @Override
    public DbType dbTypeSelector() {
        return DbType.STARROCKS;
    }
}
