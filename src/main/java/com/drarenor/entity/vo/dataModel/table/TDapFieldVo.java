/*
 * Column bean. fieldLength is a boxed Integer, so it stays null when no length is set.
 */
package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;

/**
 * 表字段: 名称, 长度, 描述
 */
@Data
public class TDapFieldVo {

    private String name;

    private Integer fieldLength;

    private String description;
}
