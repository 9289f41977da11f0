/*
 * Selects the kingbase8 JDBC driver class and reports DbType.KINGBASEES through two overridden
 * selectors.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

public class KingBaseDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "com.kingbase8.Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.KINGBASEES;
    }

}
