/*
 * Replacement masking rule: replaceTemplateType picks the pattern, replaceLocation and direction
 * say where to replace, replaceStr supplies fixed text, and replaceDigits with replaceType
 * describe a random replacement of that many characters. As in the other rule configs, equals and
 * hashCode ignore inherited fields, and Lombok's builder sets only the fields declared here.
 */
package com.drarenor.entity.model.dataSecurity;

import com.drarenor.entity.enums.dataSecurity.DataSecurityRuleDirection;
import com.drarenor.entity.enums.dataSecurity.ReplaceTemplateType;
import com.drarenor.entity.enums.dataSecurity.ReplaceTemplateTypeRandomChar;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 替换脱敏配置 ("type": "replaceRuleConfig"), 如 替换"{0}"{1}字符,替换{2}位随机{3}
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReplaceRuleConfig extends TDsDataSecurityRuleConfig {

    @ApiModelProperty("模版类型")
    private ReplaceTemplateType replaceTemplateType;

    @ApiModelProperty("替换位置(字符)")
    private String replaceLocation;

    @ApiModelProperty("方向")
    private DataSecurityRuleDirection direction;

    @ApiModelProperty("替换字符")
    private String replaceStr;

    @ApiModelProperty("随机值位数")
    private Integer replaceDigits;

    @ApiModelProperty("随机值类型")
    private ReplaceTemplateTypeRandomChar replaceType;

}
