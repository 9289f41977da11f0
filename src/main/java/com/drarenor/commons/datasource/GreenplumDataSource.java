/*
 * Reuses the driver class inherited from PostgreDataSource and changes only the reported type.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

public class GreenplumDataSource extends PostgreDataSource{

    @Override
    public DbType dbTypeSelector() {
        return DbType.GREENPLUM;
    }
}
