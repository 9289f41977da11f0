/*
 * Describes a DB2 connection by naming the IBM JDBC driver class and database type, and inherits
 * everything else from BaseDataSource.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class DB2ServerDataSource extends BaseDataSource{


    @Override
    public String driverClassSelector() {
        return "com.ibm.db2.jcc.DB2Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.DB2;
    }
}
