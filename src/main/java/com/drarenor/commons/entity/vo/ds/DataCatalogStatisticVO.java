package com.drarenor.commons.entity.vo.ds;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 数据目录统计前端展示类
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataCatalogStatisticVO {
    //数据目录id
    private Integer catalogId;
    //数据目录名称
    private String dictName;
    //数据API数量
    private int dataApiCount;
    //数据开发数量
    private int dataDevelopCount;
    //数据管道数量
    private int dataPipelineCount;
    //字段质量数量
    private int dataQualityCount;
    //数据标准数量
    private int dataStandardCount;
    //数据表数量
    private int dataTableCount;

    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private Integer id;
    /**
     * 父级id
     */
    @ApiModelProperty(value = "父级id")
    private Integer parentId;
    /**
     * 编码
     */
    @ApiModelProperty(value = "数据目录编码")
    private String dictCode;
    /**
     * 授权人数
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "授权人数")
    private Integer authorizedNum;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /**
     * 创建人id
     */
    @ApiModelProperty(value = "创建人id")
    private Long createId;

    /**
     * 描述
     */
    @TableField("`desc`")
    @ApiModelProperty(value = "描述")
    private String desc;

    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    private String updateTime;

    /**
     * 修改人id
     */
    @ApiModelProperty(value = "修改人id")
    private Long updateId;
    /**
     * 创建人名称
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "创建人")
    private String createName;
    /**
     * 修改人名称
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "修改人")
    private String updateName;
}
