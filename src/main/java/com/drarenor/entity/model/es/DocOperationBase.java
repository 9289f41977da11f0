package com.drarenor.entity.model.es;

import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 文档操作公共字段
 */
@SuperBuilder
@NoArgsConstructor
@Data
public class DocOperationBase {
    /**
     * 索引名称
     */
    protected String index;
    /**
     * 索引类型
     */
    protected String type;
    /**
     * 请求参数(JSON)
     */
    protected String param;
    /**
     * 路由
     */
    protected String routing;
    /**
     * 任务ID
     */
    protected String taskId;
    /**
     * ES操作方式
     */
    protected EsOprationTypeEnum esOprationTypeEnum;
}
