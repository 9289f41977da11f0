/*
 * Maps this source kind to the DmDriver JDBC class and the DbType.DM tag through two overridden
 * selectors.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

public class DamengDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "dm.jdbc.driver.DmDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.DM;
    }

}
