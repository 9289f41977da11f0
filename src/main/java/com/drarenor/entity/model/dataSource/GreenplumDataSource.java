/*
 * Reuses the PostgreSQL driver class by extending PostgreDataSource, and reports only the
 * Greenplum database type in its place.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class GreenplumDataSource extends PostgreDataSource{

    @Override
    public DbType dbTypeSelector(){
        return DbType.GREENPLUM;
    }
}
