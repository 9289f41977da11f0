/*
 * Supplies the JDBC driver class name and the DbType.CLICKHOUSE tag through the two overridden
 * selector hooks.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description Clickhouse数据源
 */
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
