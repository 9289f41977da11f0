/*
 * Spark sources are reached through the Hive JDBC driver class, yet this class reports its own
 * tag, DbType.SPARK.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description Spark数据源
 */
public class SparkDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "org.apache.hive.jdbc.HiveDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.SPARK;
    }

}
