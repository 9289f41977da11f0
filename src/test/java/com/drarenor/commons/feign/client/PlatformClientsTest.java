/*
 * Calls each client method through the client beans of the started application, against a
 * PlatformServer started once for the class on the ds-api-service discovery port and loaded from
 * records.json. Each test checks the Result the client decodes. Where a write happens, it also
 * checks what the server then holds or last received (headers, URI), so request encoding and
 * response decoding are both covered. The server's held state is shared by every test of the
 * class, so tests that count records work from values they read or write themselves.
 */
package com.drarenor.commons.feign.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.feign.fallback.MetaApiServiceFallback;
import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.entity.enums.commons.UserType;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataSecurity.AesSecretKey;
import com.drarenor.entity.model.dataSecurity.TDapAesSecretKey;
import com.drarenor.entity.model.dataService.TDsApi;
import com.drarenor.entity.model.dmp.TDmpInvokeApiInfoRecord;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinitionVO;
import com.drarenor.stubs.platform.PlatformServer;

import feign.Request;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;

/**
 * Each client method the library calls, through the client bean of the started application, against
 * the platform stand-in on the discovery address of application.yml.
 */
@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PlatformClientsTest {

    /**
     * 3 second connect and 8 second read timeouts, following redirects; passed to the client
     * methods that take per-call options.
     */
    private static final Request.Options OPTIONS = new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true);

    @Autowired
    private DsService dsService;

    @Autowired
    private DaasService daasService;

    @Autowired
    private MetaService metaService;

    private PlatformServer platform;

    @BeforeAll
    void startStandIn(@Autowired Environment env) throws IOException {
        int port = URI.create(env.getProperty("spring.cloud.discovery.client.simple.instances.ds-api-service[0].uri")).getPort();
        platform = PlatformServer.start(port, env::getProperty, Path.of("stubs/platform/records.json"));
    }

    @AfterAll
    void stopStandIn() {
        platform.stop();
    }

    @Test
    void everyClientBeanIsCreated(@Autowired ApplicationContext context) {
        // Each of the five client interfaces must have a bean. Without the meta.feign.enable=false
        // override, MetaService must be the remote client, not the fallback.
        for (Class<?> client : List.of(DsService.class, DaasService.class, MetaService.class,
                DAASComputingEngineService.class, AnalysisModelService.class)) {
            assertNotNull(context.getBean(client));
        }
        assertFalse(metaService instanceof MetaApiServiceFallback);
    }

    @Test
    void userInfoHeaderCarriesTheWholeUser() {
        // The header is the whole UserInfo as JSON, so tenant, name and type all come back on
        // parsing. Clearing in finally keeps this user from reaching later calls even if the
        // request fails.
        UserInfoContext.setContext(UserInfo.builder().tenantId(1001L).userName("bob").userType(UserType.GENERAL_USER).build());
        try {
            dsService.queryByDefinitionId(7001);
        } finally {
            UserInfoContext.clearContext();
        }
        UserInfo sent = JSON.parseObject(platform.lastHeaders().getFirst("userInfo"), UserInfo.class);
        assertEquals(1001L, sent.getTenantId());
        assertEquals("bob", sent.getUserName());
        assertEquals(UserType.GENERAL_USER, sent.getUserType());
    }

    @Test
    void catalogBindingIsKeptPerResourceUntilUnbound() {
        // Bindings are held per classification type and resource: type 2 with resource 51 holds
        // [3, 4], while type 3 with the same resource holds nothing.
        Result bound = dsService.bindCatalogToResource(TDapCatalogRelationResourceDTO.builder()
                .resourceId(51).catalogIds(List.of(3, 4)).classificationType(2).build(), OPTIONS);
        assertEquals(Status.SUCCESS.getCode(), bound.getCode());
        assertEquals(List.of(3, 4), bound.getData());
        assertEquals(List.of(3, 4), platform.catalogBinding(2, 51));
        assertNull(platform.catalogBinding(3, 51));

        // The processors unbind by sending no catalog ids.
        dsService.bindCatalogToResource(TDapCatalogRelationResourceDTO.builder()
                .resourceId(51).classificationType(2).build(), OPTIONS);
        // A bind with no catalog ids removes the entry rather than keeping an empty list.
        assertNull(platform.catalogBinding(2, 51));
    }

    @Test
    void processDefinitionComesFromTheHeldRecords() {
        // 7001 is a held definition; 7999 is not, and it comes back as QUERY_DEFINITION_INFO_ERROR
        // with no data.
        Result<ProcessDefinitionVO> found = dsService.queryByDefinitionId(7001);
        assertEquals(Status.SUCCESS.getCode(), found.getCode());
        assertEquals("orders_daily_sync", found.getData().getName());
        assertEquals("retail", found.getData().getProjectName());
        assertEquals(9001L, found.getData().getTenantId());

        Result<ProcessDefinitionVO> missing = dsService.queryByDefinitionId(7999);
        assertEquals(Status.QUERY_DEFINITION_INFO_ERROR.getCode(), missing.getCode());
        assertNull(missing.getData());
    }

    @Test
    void invokeRecordIsKept() {
        // Counted first because other tests may already have stored records; the returned data is
        // the new count, and the new record sits at the old count's index.
        int held = platform.invokeRecords().size();
        Result saved = dsService.dmpInvokeApiRecordSave(TDmpInvokeApiInfoRecord.builder()
                .url("/api/iam/v2/permission/user/all").userSid(11L).userName("feign_tester").tenantSid(9001L).build());
        assertEquals(held + 1, saved.getData());
        JSONObject record = platform.invokeRecords().get(held);
        assertEquals("feign_tester", record.getString("userName"));
        assertEquals(9001L, record.getLong("tenantSid"));
    }

    @Test
    void aesKeyIsMadeOncePerTenantAndListed() {
        // Tenant 9101 gets a 16-character AES key, and a second call returns an equal key. Tenant
        // 9102 gets a different one.
        TDapAesSecretKey key = dsService.initAesSecretKeyByTenantId(9101L, OPTIONS).getData();
        assertEquals(9101L, key.getTenantId());
        assertEquals(16, key.getAesKey().length());
        assertEquals(key, dsService.initAesSecretKeyByTenantId(9101L, OPTIONS).getData());
        assertNotEquals(key.getAesKey(), dsService.initAesSecretKeyByTenantId(9102L, OPTIONS).getData().getAesKey());

        // Both keys made above must be in the list, and the 9101 entry must match the secret and
        // AES keys returned at creation.
        Result<List<AesSecretKey>> listed = dsService.selectAesSecretKeyInvalid(OPTIONS);
        assertEquals(Status.SUCCESS.getCode(), listed.getCode());
        assertTrue(listed.getData().stream().anyMatch(aes -> aes.getTenantId().equals(9101L)
                && aes.getSecretKey().equals(key.getSecretKey()) && aes.getAesKey().equals(key.getAesKey())));
        assertTrue(listed.getData().stream().anyMatch(aes -> aes.getTenantId().equals(9102L)));
    }

    @Test
    void searchDocumentsAreSavedAndDeletedByKey() {
        // Two documents in gives 2. Deleting one held and one unheld key then reports 1, leaving
        // only 2_DATA_API in that index.
        DocInsert insert = new DocInsert();
        insert.setIndex("feign_test_idx");
        insert.setDataJsonMap(Map.of("1_DATA_API", new JSONObject(Map.of("name", "query_orders")),
                "2_DATA_API", new JSONObject(Map.of("name", "query_customers"))));
        assertEquals(2, daasService.saveEsInfo(insert, OPTIONS).getData());
        assertEquals("query_orders", ((JSONObject) platform.documents("feign_test_idx").get("1_DATA_API")).getString("name"));

        DocDelete delete = new DocDelete();
        delete.setIndex("feign_test_idx");
        delete.setDataList(List.of("1_DATA_API", "9_DATA_API"));
        assertEquals(1, daasService.deleteEsInfo(delete, OPTIONS).getData());
        assertEquals(Set.of("2_DATA_API"), platform.documents("feign_test_idx").keySet());
    }

    @Test
    void apiDetailsComeFromTheHeldRecords() {
        // 8001 is in the held records; an unknown id gives QUERY_API_ERROR's code.
        Result<TDsApi> found = daasService.apiQueryDetailsById(8001);
        assertEquals("query_orders", found.getData().getApiName());
        assertEquals("订单查询", found.getData().getDisplayName());
        assertEquals(9001L, found.getData().getTenantId());

        assertEquals(Status.QUERY_API_ERROR.getCode(), daasService.apiQueryDetailsById(8999).getCode());
    }

    @Test
    void dataSourcePasswordTravelsInTheBodyNotTheAddress() {
        // The password must come back in the created data yet never appear in the raw query string
        // of the last request URI.
        Result created = dsService.createDataSource("orders_db", null, DbType.MYSQL, "127.0.0.1", "3306", "test",
                null, "root", "pw-7731", null, null, null, null, null, 1);
        assertEquals("pw-7731", ((Map<?, ?>) created.getData()).get("password"));
        assertEquals("root", ((Map<?, ?>) created.getData()).get("userName"));
        assertFalse(platform.lastUri().getRawQuery().contains("pw-7731"));
    }

    @Test
    void metadataIsDeletedByGuidOnce() {
        // The first delete of the held guid reports true and removes the table; a second delete of
        // the same guid reports false.
        String guid = "5c1f7e52-0d1a-4b8e-9a57-2f4f3c1d0a02";
        assertEquals(true, metaService.deleteByGuid(guid).getData());
        assertFalse(platform.holdsTable(guid));
        assertEquals(false, metaService.deleteByGuid(guid).getData());
    }
}
