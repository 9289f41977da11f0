package com.drarenor.commons.entity.vo.ds;

import com.drarenor.entity.vo.dataSource.DsDataSourceVo;
import com.drarenor.entity.vo.tag.TagVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @Description 数据表详情页的基本信息
 */
@ApiModel("返回参数")
@Data
public class DsTableBasicInfoVo {

    /**
     * 业务系统name(取分域中的业务系统目录和应用目录)
     */
    @ApiModelProperty("业务系统name(取分域中的业务系统目录和应用目录)")
    private String domainClassName;

    /**
     * 所属分层name
     */
    @ApiModelProperty("所属分层name")
    private String layerName;

    /**
     * 分域主题name(取分域中的主题域目录)
     */
    @ApiModelProperty("分域主题name(取分域中的主题域目录)")
    private String domainName;

    /**
     * 标签列表
     */
    @ApiModelProperty("标签列表")
    private List<TagVO> tagList;

    /**
     * 数据源信息
     */
    @ApiModelProperty("数据源信息")
    private DsDataSourceVo dsDataSourceVo;

    /**
     * 安全等级名称
     */
    @ApiModelProperty("安全等级名称")
    private String safeLevelName;

    /**
     * 所属目录信息
     */
    @ApiModelProperty("所属目录信息")
    private Map<Integer,String> customDirectoryMap;
}
