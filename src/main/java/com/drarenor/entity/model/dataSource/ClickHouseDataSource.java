/*
 * Describes a ClickHouse connection by naming its JDBC driver class and database type, and
 * inherits all other behavior from BaseDataSource.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.entity.enums.dataSource.DbType;

public class ClickHouseDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "ru.yandex.clickhouse.ClickHouseDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.CLICKHOUSE;
    }
}
