/*
 * Runs each asset processor the factory hands out through its save, bind, unbind, update, remove
 * and replay calls. The PlatformServer it talks to is started once for the class, on the port of
 * the ds-api-service discovery address, and is loaded from stubs/platform/records.json. The tests
 * then read what that server holds (index documents, catalog bindings, table records) to see each
 * call's effect. The server and the tenant user context are shared by all tests of the class: they
 * are set up in @BeforeAll and torn down in @AfterAll. Those non-static lifecycle methods need the
 * per-class test instance.
 */
package com.drarenor.commons.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.processor.assets.DataAssetsBaseProcessor;
import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.stubs.platform.PlatformServer;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;

/**
 * The asset processors taken from the factory of the started application, against the platform
 * stand-in: the full-data index entries (search-service), the catalog bindings (ds-api-service) and
 * the table metadata (meta-api-service) it holds.
 */
@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AssetsOperateProcessorFactoryTest {

    /**
     * Tenant put into the user context before any test; documents the processors write are
     * expected to carry it in their tenantId field.
     */
    private static final Long TENANT = 9001L;

    @Autowired
    private AssetsOperateProcessorFactory factory;

    private PlatformServer platform;

    @BeforeAll
    void startStandIn(@Autowired Environment env) throws IOException {
        // Only the ds-api-service URI is read for the port, yet one server answers every service
        // the processors call, so the tests rely on the other discovery entries pointing at this
        // same port.
        int port = URI.create(env.getProperty("spring.cloud.discovery.client.simple.instances.ds-api-service[0].uri")).getPort();
        platform = PlatformServer.start(port, env::getProperty, Path.of("stubs/platform/records.json"));
        UserInfo user = new UserInfo();
        user.setTenantId(TENANT);
        // Cleared in stopStandIn, so the tenant does not outlive this class.
        UserInfoContext.setContext(user);
    }

    @AfterAll
    void stopStandIn() {
        platform.stop();
        UserInfoContext.clearContext();
    }

    /**
     * Index documents are keyed by id, underscore and type name: 8101 with DATA_API is looked up
     * as 8101_DATA_API; null when no entry is held.
     */
    private JSONObject document(int id, DataCatalogClassificationType type) {
        return (JSONObject) platform.documents("dmp_full_data_idx").get(id + "_" + type.name());
    }

    /**
     * As the aspect would: the DTO from the intercepted arguments and the call's result (new id),
     * saved and bound; then unbound, bound again and removed with the argument shape of its type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void saveBindUnbindRemove(DataCatalogClassificationType type, Object[] args, int id, String name,
                                      Object removeArg, Object[] unbindArgs) {
        // Raw processor type, since each classification's processor takes its own DTO type and the
        // helper handles them all as Object.
        DataAssetsBaseProcessor processor = factory.getAssetsProcessor(type);
        // The Result carries the new id; for DATA_API, whose body holds no id, the document later
        // found under 8101 shows the id is taken from this result.
        Object dto = processor.getToEsArgs(args, Result.success(id));
        processor.save(dto);
        processor.bindCatalog(dto);
        // Every body binds catalogs 3 and 4, so the binding held under (type code, id) must be
        // exactly that list, and the relation sent must have needDelete set.
        assertEquals(List.of(3, 4), platform.catalogBinding(type.getCode(), id));
        assertTrue(platform.lastCatalogRelation().getBooleanValue("needDelete"));
        // Skipped for DATA_TABLE, whose processor writes no index document.
        if (type != DataCatalogClassificationType.DATA_TABLE) {
            assertEquals(name, document(id, type).getString("name"));
            assertEquals(TENANT, document(id, type).getLong("tenantId"));
            assertEquals(type.getCode(), document(id, type).getIntValue("dataType"));
        }

        // Unbinding must leave no binding. After bindCatalogByUpdate and remove, the last check
        // expects [3, 4] again for DATA_TABLE and no binding for the other types.
        processor.unbindCatalog(unbindArgs);
        assertNull(platform.catalogBinding(type.getCode(), id));
        processor.bindCatalogByUpdate(dto);
        processor.remove(removeArg);
        assertNull(document(id, type));
        assertEquals(type == DataCatalogClassificationType.DATA_TABLE ? List.of(3, 4) : null,
                platform.catalogBinding(type.getCode(), id));
    }

    /**
     * Every body starts with catalogIds [3, 4] in a mutable copy, since Map.of is immutable. The
     * pairs are read as key, value, key, value; an odd count fails at pairs[i + 1] with an index
     * error.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> body = new HashMap<>(Map.of("catalogIds", List.of(3, 4)));
        for (int i = 0; i < pairs.length; i += 2) {
            body.put((String) pairs[i], pairs[i + 1]);
        }
        return body;
    }

    @Test
    void eachClassificationSavesBindsUnbindsAndRemovesItsEntry() {
        // Each type gets the argument shapes its processor expects. DATA_API removes and unbinds
        // by a bare id, and DATA_QUALITY by a map holding id. DATA_PIPELINE passes the project
        // name first, then the body or id.
        saveBindUnbindRemove(DataCatalogClassificationType.DATA_API,
                new Object[]{body("apiName", "query_stock", "displayName", "库存查询")}, 8101, "库存查询", 8101, new Object[]{8101});
        saveBindUnbindRemove(DataCatalogClassificationType.DATA_QUALITY,
                new Object[]{body("name", "stock_not_null", "projectName", "retail")}, 8201, "stock_not_null",
                new Object[]{Map.of("id", 8201)}, new Object[]{Map.of("id", 8201)});
        saveBindUnbindRemove(DataCatalogClassificationType.DATA_PIPELINE,
                new Object[]{"retail", body("name", "stock_sync", "projectName", "retail", "classificationType", 2)}, 8301, "stock_sync",
                new Object[]{"retail", 8301}, new Object[]{"retail", 8301});
        // the table processor keeps no index entry (save and remove are the base no-ops), only its catalogs
        saveBindUnbindRemove(DataCatalogClassificationType.DATA_TABLE,
                new Object[]{body("id", 8401, "code", "stock")}, 8401, null, new Object[]{8401}, new Object[]{8401});
    }

    @Test
    void pipelineIndexesOnlyItsClassificationAndAnUpdateReplacesTheEntryAndDropsTheBinding() {
        DataAssetsBaseProcessor<Object> processor = factory.getAssetsProcessor(DataCatalogClassificationType.DATA_PIPELINE);
        // classificationType 1 is not the pipeline kind: save writes no document for 8302 and
        // getDataId yields null, whereas classificationType 2 below is indexed.
        Object other = processor.getToEsArgs(new Object[]{"retail", body("id", 8302, "name", "adhoc", "classificationType", 1)}, null);
        processor.save(other);
        assertNull(document(8302, DataCatalogClassificationType.DATA_PIPELINE));
        assertNull(processor.getDataId(new Object[]{"retail", body("id", 8302, "classificationType", 1)}, null));

        Object pipeline = processor.getToEsArgs(new Object[]{"retail", body("id", 8303, "name", "stock_sync", "classificationType", 2)}, null);
        processor.save(pipeline);
        processor.bindCatalog(pipeline);
        // update must replace the document under the same key. As the next check expects, it
        // leaves no catalog binding for 8303 even though bindCatalog ran before it.
        processor.update(processor.getToEsArgs(new Object[]{"retail", body("id", 8303, "name", "stock_sync_v2", "classificationType", 2)}, null));
        assertEquals("stock_sync_v2", document(8303, DataCatalogClassificationType.DATA_PIPELINE).getString("name"));
        assertNull(platform.catalogBinding(DataCatalogClassificationType.DATA_PIPELINE.getCode(), 8303));
        // Guards against a document written with a null id.
        assertFalse(platform.documents("dmp_full_data_idx").containsKey("null_DATA_PIPELINE"));
    }

    @Test
    void failedWritesAreReplayedFromTheRecord() {
        DataAssetsBaseProcessor<?> api = factory.getAssetsProcessor(DataCatalogClassificationType.DATA_API);
        // Fixed operation time; the replayed document's createTime must equal it, so the replay
        // uses the record's time rather than the current time.
        Date operationTime = new Date(1_700_000_000_000L);
        // Only dataId is given; name and code must come from API 8001 in the held records.
        api.compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord.builder().dataId(8001).operationTime(operationTime).build());
        JSONObject replayed = document(8001, DataCatalogClassificationType.DATA_API);
        assertEquals("订单查询", replayed.getString("name"));
        assertEquals("query_orders", replayed.getString("code"));
        assertEquals(TENANT, replayed.getLong("tenantId"));
        assertEquals(operationTime.getTime(), replayed.getLongValue("createTime"));

        // 8999 is not held, so the lookup fails and the save replay throws with the message of
        // QUERY_API_ERROR.
        BusinessException unknown = assertThrows(BusinessException.class, () ->
                api.compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord.builder().dataId(8999).build()));
        assertEquals(Status.QUERY_API_ERROR.getMsg(), unknown.getMessage());

        String guid = "5c1f7e52-0d1a-4b8e-9a57-2f4f3c1d0a02";
        // The table processor replays a delete by table guid alone; afterwards the server must no
        // longer hold that table.
        factory.getAssetsProcessor(DataCatalogClassificationType.DATA_TABLE)
                .compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord.builder().tableGuid(guid).build());
        assertFalse(platform.holdsTable(guid));
    }

    @Test
    void otherClassificationsAreNotSupported() {
        // DATA_STANDARD has no processor, so the factory throws rather than returning null.
        BusinessException error = assertThrows(BusinessException.class,
                () -> factory.getAssetsProcessor(DataCatalogClassificationType.DATA_STANDARD));
        assertEquals("not support dataCatalogClassification type", error.getMessage());
    }
}
