/*
 * Holds the inputs for one encryption pass over query results: a map from column name to an
 * integer flag, the result rows as column-to-value maps, an AES key string and a tenant id.
 */
package com.drarenor.entity.dto.dataSecurity.desensitizationRules;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;
import java.util.Map;

/**
 * Lombok adds getters, setters that return this for chaining, equals, hashCode, toString, a
 * builder and both constructors.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class DataSecurityEncryptDTO {
    /** 資料安全配置表<欄位名, 敏感禁用> */
    private Map<String, Integer> securityConfigMap;

    /** 返回的結果數集（待處理） */
    private List<Map<String, Object>> resultList;

    /** AES加解密秘鑰 */
    private String aesSecretKey;
    /** 租戶編號 */
    private Long tenantId;
}
