/*
 * Describes a PostgreSQL connection by naming its JDBC driver class and database type.
 * GreenplumDataSource extends it to reuse the same driver.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class PostgreDataSource extends BaseDataSource{

    @Override
    public String driverClassSelector() {
        return "org.postgresql.Driver";
    }

    @Override
    public DbType dbTypeSelector(){
        return DbType.POSTGRESQL;
    }
}
