/*
 * Catalog entry placed in a tree: the parent TreeNode supplies the tree structure and this class
 * adds the catalog fields, with Lombok accessors.
 */
package com.drarenor.entity.vo.catalog;

import com.drarenor.entity.model.catalog.TreeNode;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataCatalogVO extends TreeNode {

    /***名称*/
    private String dictName;
    /**编码*/
    private String dictCode;
    /**数据来源*/
    private Integer dictSource;
    /**数据目录类型*/
    private Integer dictType;
    /**只读标识*/
    private boolean isReadOnly;
    /**排序*/
    private Integer sort;
    /*创建人*/
    private Long createId;
    /**关联用户id*/
    private Long relationUserId;
    /**所属模块*/
    private Integer module = 1;

    private boolean isLeaf;

    @ApiModelProperty(value = "业务id（数据源id）")
    private Integer businessId;
}
