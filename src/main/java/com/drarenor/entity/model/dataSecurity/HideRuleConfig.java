/*
 * Masking rule that covers part of a value: the template type picks the pattern, startIndex and
 * endIndex give the positions, and replaceStr is the covering text. Equality ignores fields
 * inherited from TDsDataSecurityRuleConfig.
 */
package com.drarenor.entity.model.dataSecurity;

import com.drarenor.entity.enums.dataSecurity.HideTemplateType;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 遮盖脱敏配置 ("type": "hideRuleConfig"), 如 保留前{0}后{1},替换字符{2}
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class HideRuleConfig extends TDsDataSecurityRuleConfig {

    @ApiModelProperty("模版类型")
    private HideTemplateType hideTemplateType;

    @ApiModelProperty("起始位置")
    private Integer startIndex;

    @ApiModelProperty("终止位置")
    private Integer endIndex;

    @ApiModelProperty("替换字符")
    private String replaceStr;

}
