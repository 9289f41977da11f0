/*
 * Encryption masking rule, a TDsDataSecurityRuleConfig subclass naming the encryption template and
 * its salt; equals and hashCode compare only these two fields and ignore inherited ones.
 */
package com.drarenor.entity.model.dataSecurity;

import com.drarenor.entity.enums.dataSecurity.EncryptTemplateType;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 加密脱敏配置 ("type": "encryptConfig"), 如 MD5加密{0}
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class EncryptConfig extends TDsDataSecurityRuleConfig {

    @ApiModelProperty("模版类型")
    private EncryptTemplateType encryptTemplateType;

    @ApiModelProperty("盐值")
    private String salt;

}
