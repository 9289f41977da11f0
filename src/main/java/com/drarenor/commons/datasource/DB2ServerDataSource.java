/*
 * Ties this source kind to its JCC JDBC driver class and the DbType.DB2 tag through two overridden
 * selectors.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

public class DB2ServerDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "com.ibm.db2.jcc.DB2Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.DB2;
    }

}
