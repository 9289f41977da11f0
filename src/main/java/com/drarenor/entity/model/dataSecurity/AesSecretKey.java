package com.drarenor.entity.model.dataSecurity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 租户 AES 密钥：AesSecretKeyContext 以 tenantId 为键缓存 (secretKey, aesKey)。
 */
@Data
@NoArgsConstructor
public class AesSecretKey {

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
