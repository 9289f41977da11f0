/*
 * Integration tests for AesSecretKeyContext, run against a local PlatformServer that answers for
 * ds-api-service. One test checks that loading a tenant's key fills the static cache, and that
 * keys created directly through DsService only appear after refreshAll. The other checks that
 * masking under the current tenant round-trips, and that decrypting with an unknown key id raises
 * a BusinessException. The PER_CLASS lifecycle lets the non-static @BeforeAll and @AfterAll start
 * and stop the server once for the whole class.
 */
package com.drarenor.commons.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.hutool.core.lang.Pair;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.processor.security.EncryptRule;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataSecurity.AesSecretKey;
import com.drarenor.entity.model.dataSecurity.TDapAesSecretKey;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.stubs.platform.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Request;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;

/**
 * Tenants' AES keys loaded from the platform stand-in (ds-api-service), and AES masking with the
 * current tenant's key.
 */
@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AesSecretKeyContextTest {

    @Autowired
    private AesSecretKeyContext aesSecretKeyContext;

    /**
     * The server is started before all tests and stopped after them.
     */
    private PlatformServer platform;

    @BeforeAll
    void startStandIn(@Autowired Environment env) throws IOException {
        // Takes the port from the discovery URI configured for ds-api-service, so the Feign client
        // reaches the server started here.
        int port = URI.create(env.getProperty("spring.cloud.discovery.client.simple.instances.ds-api-service[0].uri")).getPort();
        platform = PlatformServer.start(port, env::getProperty, Path.of("stubs/platform/records.json"));
    }

    @AfterAll
    void stopStandIn() {
        platform.stop();
        // Clears the user that the masking test set, so tenant 8503 does not leak into later
        // tests.
        UserInfoContext.clearContext();
    }

    @Test
    void oneTenantsKeyOrAllKeysAreLoaded(@Autowired DsService dsService) {
        AesSecretKey key = aesSecretKeyContext.initAesSecretKey(8501L);
        // The key must be 16 characters long. The pair cached under 8501 must equal the returned
        // key id and AES key.
        assertEquals(16, key.getAesKey().length());
        assertEquals(Pair.of(key.getSecretKey(), key.getAesKey()), AesSecretKeyContext.getAesKeyPair(8501L));

        // Creates a key for tenant 8502 directly through DsService, with 3 s connect and 8 s read
        // timeouts. This bypasses the context, so its cache stays empty for 8502 until refreshAll
        // reloads it.
        TDapAesSecretKey madeElsewhere = dsService.initAesSecretKeyByTenantId(8502L,
                new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true)).getData();
        assertNull(AesSecretKeyContext.getAesKeyPair(8502L));
        aesSecretKeyContext.refreshAll();
        assertEquals(Pair.of(madeElsewhere.getSecretKey(), madeElsewhere.getAesKey()), AesSecretKeyContext.getAesKeyPair(8502L));
    }

    @Test
    void aesMaskingUsesTheCurrentTenantsKeyAndRefusesAnotherKeyId(@Autowired ObjectMapper objectMapper) throws Exception {
        UserInfo user = new UserInfo();
        user.setTenantId(8503L);
        // Makes tenant 8503 current. The assertion below shows that the two-argument
        // encryptFunction uses this tenant's AES key.
        UserInfoContext.setContext(user);
        TDsDataSecurityRuleConfig aes = objectMapper.readValue("{\"type\":\"encryptConfig\",\"encryptTemplateType\":3}",
                TDsDataSecurityRuleConfig.class);

        String cipher = EncryptRule.encryptFunction(aes, "13812345678");
        // In the pair, the key is the key id and the value is the AES key, matching
        // Pair.of(secretKey, aesKey) in the first test.
        Pair<String, String> tenantKey = AesSecretKeyContext.getAesKeyPair(8503L);
        assertEquals(cipher, EncryptRule.encryptFunction(aes, "13812345678", tenantKey.getValue()));
        assertNotEquals("13812345678", cipher);
        // Decryption reads the key id from the rule. With the tenant's own id, it restores the
        // original number.
        aes.setAesSecretKey(tenantKey.getKey());
        assertEquals("13812345678", EncryptRule.decryptFunction(aes, cipher));

        // A key id that is not the tenant's makes decryption fail with the message of
        // AES_SECRET_KEY_IS_INVALID_ERROR.
        aes.setAesSecretKey("retired-key-id");
        BusinessException invalid = assertThrows(BusinessException.class, () -> EncryptRule.decryptFunction(aes, cipher));
        assertEquals(Status.AES_SECRET_KEY_IS_INVALID_ERROR.getMsg(), invalid.getMessage());
    }
}
