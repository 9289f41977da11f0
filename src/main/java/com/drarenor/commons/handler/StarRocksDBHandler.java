/*
 * Reuses all of MysqlDBHandler for StarRocks and changes only type(), so inherited code that asks
 * type() gets DbType.STARROCKS.
 */
package com.drarenor.commons.handler;

import com.drarenor.entity.enums.dataSource.DbType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class StarRocksDBHandler extends MysqlDBHandler{

    private static final Logger log = LoggerFactory.getLogger(StarRocksDBHandler.class);

    /**
     * 当前操作的数据库类型
     *
     * @return
     */
    @Override
    public DbType type() {
        return DbType.STARROCKS;
    }
}
