/*
 * Describes a Spark SQL connection that goes through the Hive JDBC driver class and reports the
 * SPARK type. All other behavior is inherited from BaseDataSource.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class SparkDataSource extends BaseDataSource{
    @Override
    public String driverClassSelector() {
        return "org.apache.hive.jdbc.HiveDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.SPARK;
    }
}
