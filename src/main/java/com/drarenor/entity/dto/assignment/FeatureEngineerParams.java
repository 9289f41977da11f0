/*
 * Groups the inputs a feature-engineering operator takes: the columns to process, a suffix for
 * added columns, and options for one-hot encoding, standardization and PCA, each labelled in its
 * description.
 */
package com.drarenor.entity.dto.assignment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: FeatureEngineerParams</p>
 * <p>Description: 特征工程-算子请求对象</p>
 */
@ApiModel(description = "特征工程-算子请求对象")
@Data
public class FeatureEngineerParams implements Serializable{
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "算子需要处理计算的列")
    private List<String> columns;

    @ApiModelProperty(value = "新增列后缀")
    private String suffix;

    @ApiModelProperty("Onehot-非法数据处理策略")
    private String handle_unknown;

    @ApiModelProperty("Onehot-输出格式")
    private String output_format;

    /**
     * As primitives, with_std and with_mean start false when not set, so a True setting must be
     * given explicitly.
     */
    @ApiModelProperty("标准化-是否进行单位标准差归一化（默认True）")
    private boolean with_std;

    @ApiModelProperty("标准化-是否进行平均数据中心化（默认True）")
    private boolean with_mean;

    /**
     * As an int this starts at 0 when not set, below the stated lower bound of 1.
     */
    @ApiModelProperty(" PCA主成分分析-需选择的特征数量，范围[1, 已选择特征的数量]")
    private int n_components;
}
