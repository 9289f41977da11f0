package com.drarenor.entity.model.dataModel.table.sql;

import com.drarenor.commons.utils.StringUtils;

import java.util.Map;

import lombok.Data;

/**
 * Join 查询: 类型 (如 LEFT JOIN), 表, 关联字段 (左字段 -> 右字段)
 */
@Data
public class Join {

    private String type;

    private String table;

    private Map<String, String> connection;

    /**
     * 类型、表与关联字段都给出时才拼接
     */
    public boolean checkParam() {
        return StringUtils.isNotBlank(type) && StringUtils.isNotBlank(table) && connection != null && !connection.isEmpty();
    }
}
