/*
 * Request model for the table change list query, extending BasePageDto with one asset id; Lombok
 * @Data generates its accessors.
 */
package com.drarenor.commons.entity.dto.ds;

import com.drarenor.entity.dto.commons.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 表变更列表查询model.
 */
@ApiModel("表变更列表查询model")
@Data
public class TableChangeReqDto extends BasePageDto implements Serializable {
    /**
     * Has no validation annotations, so a null or empty id is kept as sent.
     */
    @ApiModelProperty("资源id")
    private String assetsId;
}
