/*
 * Selects the standard PostgreSQL JDBC driver and DbType.POSTGRESQL; GreenplumDataSource extends
 * it to reuse the driver.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

public class PostgreDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "org.postgresql.Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.POSTGRESQL;
    }


}
