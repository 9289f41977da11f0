/*
 * Oracle data source: supplies the Oracle driver class and the ORACLE type; its URL follows the
 * default '/database' and '?' rules.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

/**
 * @Description Oracle数据源
 */
public class OracleDataSource extends BaseDataSource {

    @Override
    public String driverClassSelector() {
        return "oracle.jdbc.driver.OracleDriver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.ORACLE;
    }
}
