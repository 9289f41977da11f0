/*
 * Base of the masking rule configs: Jackson reads a "type" property to choose one of four
 * subclasses to build. The shared fields hold the algorithm, the value to mask and an AES key.
 */
package com.drarenor.entity.model.dataSecurity;

import com.drarenor.entity.enums.dataSecurity.DataSecurityRuleType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

 /**
  * @Description 脱敏规则配置公共类
  */
 @Data
 @NoArgsConstructor
 @AllArgsConstructor
 @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
 @JsonSubTypes({
         // An unlisted or missing "type" name makes Jackson deserialization fail, so each name
         // here must match what clients send.
         @JsonSubTypes.Type(value = HideRuleConfig.class, name = "hideRuleConfig"),
         @JsonSubTypes.Type(value = ReplaceRuleConfig.class, name = "replaceRuleConfig"),
         @JsonSubTypes.Type(value = SubstringConfig.class, name = "substringConfig"),
         @JsonSubTypes.Type(value = EncryptConfig.class, name = "encryptConfig"),
 })
 public class TDsDataSecurityRuleConfig {

     @ApiModelProperty(value = "脱敏算法")
     private DataSecurityRuleType ruleType;

     // Ignored by JSON in both directions, so code sets the value to mask after deserialization
     // and it never appears in output.
     @JsonIgnore
     @ApiModelProperty(value = "原始数据")
     private String originalData;

     @ApiModelProperty(value = "aes秘钥")
     private String aesSecretKey;

 }
