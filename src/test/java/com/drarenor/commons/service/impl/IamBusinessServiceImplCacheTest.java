/*
 * Runs IamBusinessServiceImpl with iam.business.cache.enabled=true against a local IamServer, and
 * uses JedisUtils to inspect the Redis keys the cache writes. Keys follow the pattern
 * iam:<method>:<token>, so each test logs in first and matches keys by its token. The per-class
 * lifecycle lets the non-static @BeforeAll and @AfterAll use injected fields and the shared token.
 */
package com.drarenor.commons.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.commons.service.IamBusinessService;
import com.drarenor.commons.utils.JedisUtils;
import com.drarenor.entity.dto.iam.IamLoginDTO;
import com.drarenor.entity.model.iam.IamRole;
import com.drarenor.stubs.iam.IamServer;

import java.net.URI;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = "iam.business.cache.enabled=true")
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class IamBusinessServiceImplCacheTest {

    @Autowired
    private IamBusinessService iamBusinessService;

    @Autowired
    private JedisUtils jedisUtils;

    @Value("${iam.api.query-role}")
    private String rolePath;

    private IamServer iam;

    private String token;

    @BeforeAll
    void startStandIn(@Value("${iam.feign.url}") String url) throws Exception {
        // The server listens on the port taken from the configured Feign URL and answers from
        // directory.json.
        iam = IamServer.start(URI.create(url).getPort(), Path.of("stubs/iam/directory.json"));
    }

    @AfterAll
    void stopStandIn() {
        Set<String> keys = jedisUtils.getKeys("iam:*:" + token + "*");
        if (!keys.isEmpty()) {
            jedisUtils.delKey(keys.toArray(new String[0]));
        }
        iam.stop();
    }

    @Test
    void secondCallIsAnsweredFromRedisAndLogoutDropsTheEntries() {
        token = IamLoginDTO.innerLogin(1001L, "alice", null).getToken();
        List<IamRole> first = iamBusinessService.queryIamRole();
        List<IamRole> second = iamBusinessService.queryIamRole();
        // Two calls but only one request on the role path, so the second answer came from Redis.
        assertEquals(1, iam.hits(rolePath));
        assertEquals(first, second);
        // Exactly one key exists for this token, named after queryIamRole.
        assertEquals(Set.of("iam:queryIamRole:" + token), jedisUtils.getKeys("iam:*:" + token + "*"));

        iamBusinessService.identityLogout();
        assertTrue(jedisUtils.getKeys("iam:*:" + token + "*").isEmpty());
    }

    @Test
    void nullResultIsAnsweredFromItsMarker(@Value("${iam.api.query-tenant-auth-users}") String usersPath) {
        token = IamLoginDTO.innerLogin(1001L, "alice", null).getToken();
        int hits = iam.hits(usersPath);
        assertFalse(iamBusinessService.queryUserInfoByName("nobody").isPresent());
        assertFalse(iamBusinessService.queryUserInfoByName("nobody").isPresent());
        // Two calls for an absent user cost one request, so the empty result is cached under a
        // marker instead of being asked for again.
        assertEquals(hits + 1, iam.hits(usersPath));
        // Logout drops this token's cache entries, which keeps them from reaching the next test.
        iamBusinessService.identityLogout();
    }
}
