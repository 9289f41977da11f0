package com.drarenor.entity.model.dataSecurity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 租户 AES 密钥记录，DsService.initAesSecretKeyByTenantId 的返回；属性名与 AesSecretKey 相同，
 * 由 BeanUtils.copyProperties 拷贝过去。
 */
@Data
@NoArgsConstructor
public class TDapAesSecretKey {

    /**
     * 租户ID
     */
    private Long tenantId;

    /**
     * 密钥标识
     */
    private String secretKey;

    /**
     * AES 密钥
     */
    private String aesKey;
}
