package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;

import java.util.List;

/**
 * 数据表: id, 表编码, 所属 schema, 所在数据源的连接参数与所属目录
 */
@Data
public class TDapTableVO {

    /**
     * 表id
     */
    private Integer id;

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

    /**
     * 所属数据目录id
     */
    private List<Integer> catalogIds;
}
