package com.drarenor.entity.model.es;

import com.drarenor.entity.enums.dataAsset.es.EsFieldOpType;
import com.drarenor.entity.enums.dataDev.AnalysisSourceType;

import java.util.List;

import lombok.Data;

/**
 * 按ID增删文档中列表字段的元素
 */
@Data
public class EsDocUpdateById {
    /**
     * 索引名称
     */
    private String index;
    /**
     * 文档id
     */
    private String id;
    /**
     * 增加或删除的id
     */
    private List<Integer> targetId;
    /**
     * 来源类型, its desc names the list field
     */
    private AnalysisSourceType sourceType;
    /**
     * 操作类型
     */
    private EsFieldOpType opType;
}
