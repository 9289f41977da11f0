package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;

/**
 * 数据表: 表编码, 所属 schema 与所在数据源的连接参数
 */
@Data
public class TDapTableVO {

    /**
     * 表编码 (表名)
     */
    private String code;

    /**
     * schema
     */
    private String catalogue;

    /**
     * 数据源连接参数 JSON
     */
    private String connectionParams;
}
