/*
 * Carries a substring rule's template type and start and end positions, built by Jackson when the
 * JSON "type" is "substringConfig".
 */
package com.drarenor.entity.model.dataSecurity;

import com.drarenor.entity.enums.dataSecurity.SubstringTemplateType;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Equality ignores the inherited fields, and the builder and all-args constructor set only these
 * three, so ruleType needs a setter afterwards.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class SubstringConfig extends TDsDataSecurityRuleConfig {

    @ApiModelProperty("模版类型")
    private SubstringTemplateType substringTemplateType;

    @ApiModelProperty("起始位置")
    private Integer startIndex;

    @ApiModelProperty("终止位置")
    private Integer endIndex;

}
