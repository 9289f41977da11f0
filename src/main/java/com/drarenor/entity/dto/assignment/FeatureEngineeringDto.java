package com.drarenor.entity.dto.assignment;

import com.drarenor.entity.enums.dataDev.OperatorNodeTypeEnum;
import lombok.Data;

/**
 * <p>Title: FeatureEngineeringDto</p>
 * <p>Description: 特征工程调度内部传递对象</p>
 */
@Data
public class FeatureEngineeringDto {
    /**
     * 依赖数据源
     */
    private DataSourceConnDto sourceConnDto;

    /**
     * 目标数据源
     */
    private DataSourceConnDto targetConnDto;

    /**
     * 查询语句
     */
    private String querySql;

    /**
     * 目标数据表
     */
    private String targetTable;

    /**
     * 执行方法参数
     */
    private String methodParams;
    /**
     * 节点算子类型
     */
    private OperatorNodeTypeEnum nodeType;

}
