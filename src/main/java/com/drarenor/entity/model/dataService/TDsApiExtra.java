/*
 * Maps a row of t_ds_api_extra through MyBatis-Plus, holding extra settings of an API keyed by
 * apiId. These are column lists for return, request and ordering, a model id, query details, and
 * audit times and users. Extending Model adds active-record methods such as insert and update on
 * the entity itself.
 */
package com.drarenor.entity.model.dataService;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = false)
@TableName("t_ds_api_extra")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public  class TDsApiExtra extends Model<TDsApiExtra> {

    /**
     * Left null on insert; MyBatis-Plus fills it from the database's auto-increment value
     * afterwards.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "apiId")
    private Integer apiId;

    /**
     * Held as plain strings; this class does not parse any structure inside them.
     */
    @ApiModelProperty(value = "返回参数信息")
    private String returnColumn;

    @ApiModelProperty(value = "返回参数信息")
    private String requestColumn;

    @ApiModelProperty(value = "排序参数信息")
    private String orderColumn;

    @ApiModelProperty(value = "模型id")
    private Integer modelId;

    @ApiModelProperty(value = "data cube详情")
    private String queryInfo;

    /**
     * No fill strategy is declared, so callers must set these times and users themselves.
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "更新时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "创建人")
    private Long createUser;

    @ApiModelProperty(value = "更新人")
    private Long modifyUser;


}
