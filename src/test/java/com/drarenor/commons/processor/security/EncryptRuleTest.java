/*
 * Checks EncryptRule's hash and AES functions on one phone number, using configs read from JSON by
 * the application's ObjectMapper. encryptConfig fixes the salt and varies only
 * encryptTemplateType: codes 0 to 2 are compared with fixed hex digests, and code 3 is encrypted
 * and decrypted with an explicit key. A last test shows that a tenant with no stored key is
 * refused.
 */
package com.drarenor.commons.processor.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Hash encryption with salt and AES with a given key, configs read from JSON (AES with the tenant's
 * key: AesSecretKeyContextTest).
 */
@SpringBootTest
class EncryptRuleTest {

    private static final String PHONE = "13812345678";

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Type encryptConfig makes Jackson build the encryption config subclass; the template code is
     * inserted as a bare number.
     */
    private TDsDataSecurityRuleConfig encryptConfig(int template) throws Exception {
        return objectMapper.readValue("{\"type\":\"encryptConfig\",\"encryptTemplateType\":" + template
                + ",\"salt\":\"s@lt\"}", TDsDataSecurityRuleConfig.class);
    }

    @Test
    void hashesTheDataWithItsSalt() throws Exception {
        // The expected digests are fixed strings, so any change to the salt, the way it is
        // combined or the output encoding changes them.
        assertEquals("f1bc1077a93edc0a79bb4d59b5ffac95", EncryptRule.encryptFunction(encryptConfig(0), PHONE));
        assertEquals("2075cbe472b2c62c6e6d5d5d322305dd473e70e5ba3bf8e80ee850bcf6231e89",
                EncryptRule.encryptFunction(encryptConfig(1), PHONE));
        assertEquals("96f5f9ea809c7714036cf334bfef8b541965d4d78000825d3b0ad069ae95f59d",
                EncryptRule.encryptFunction(encryptConfig(2), PHONE));
    }

    @Test
    void aesWithAGivenKeyRoundTrips() throws Exception {
        TDsDataSecurityRuleConfig aes = encryptConfig(3);
        // A 16-character key is passed in directly; the fixed Base64 cipher pins the encryption,
        // and decrypt with the same key must return the original number.
        String cipher = EncryptRule.encryptFunction(aes, PHONE, "0123456789abcdef");
        assertEquals("g8koMU0wVP7bywKD816VWQ==", cipher);
        assertEquals(PHONE, EncryptRule.decryptFunction(aes, cipher, "0123456789abcdef"));
    }

    @Test
    void aTenantWithoutKeyIsRefused() {
        // A tenant id with no stored key is expected to fail with
        // AES_SECRET_KEY_BY_TENANT_IS_EMPTY_ERROR's message.
        BusinessException none = assertThrows(BusinessException.class, () -> EncryptRule.getAesKeyDecrypt(-8102L, "key-id"));
        assertEquals(Status.AES_SECRET_KEY_BY_TENANT_IS_EMPTY_ERROR.getMsg(), none.getMessage());
    }
}
