/*
 * Bean that carries one IAM public key string, with Lombok accessors.
 */
package com.drarenor.entity.model.iam;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM公钥
 */
@Data
@NoArgsConstructor
public class IamPublicKey {
    private String publicKey;
}
