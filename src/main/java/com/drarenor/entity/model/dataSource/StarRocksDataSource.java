/*
 * Inherits everything from MySQLDataSource except the reported database type, which is StarRocks
 * here.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.MySQLDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class StarRocksDataSource extends MySQLDataSource{

    @Override
    public DbType dbTypeSelector() {
        return DbType.STARROCKS;
    }

}
