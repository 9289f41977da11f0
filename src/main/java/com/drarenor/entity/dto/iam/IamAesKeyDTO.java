package com.drarenor.entity.dto.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: iam aes key
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamAesKeyDTO {
    /**
     * aes key
     */
    private String clientEncryptPublicKey;
}
