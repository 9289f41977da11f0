package com.drarenor.entity.model.dataSource;

import com.drarenor.entity.enums.dataSource.DbType;

import lombok.Data;

/**
 * 数据源: 编号, 名称, 类型与连接参数 JSON (address, database, user, password, other, principal)
 */
@Data
public class DataSource {

    private Integer id;

    private String name;

    private DbType type;

    private String connectionParams;
}
