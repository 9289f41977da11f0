/*
 * Runs the two EsBaseProcessor implementations that EsProcessorFactory hands out, EsHttpProcessor
 * and EsRestClientProcessor, against a live local Elasticsearch. The calls cover index creation,
 * document writes, searches, deletes, painless and partial updates, and task lookups. Each index
 * test builds its Index through newIndex, which deletes any index of that name left by an earlier
 * run, and drops the index at the end. Writes are made visible with refresh, an explicit _refresh
 * call, before searches are checked, and hits reduces a search response to id:name strings. DTOs
 * are read from JSON by the application's ObjectMapper, so their defaults match what the
 * application produces.
 */
package com.drarenor.commons.processor.es;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.factory.EsProcessorFactory;
import com.drarenor.commons.processor.es.httpclient.request.HttpSearchRequest;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.entity.dto.dataAsset.es.EsExecuteHttpDTO;
import com.drarenor.entity.enums.dataAsset.es.EsFieldOpType;
import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;
import com.drarenor.entity.enums.dataDev.AnalysisSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.es.DocPainlessUpdate;
import com.drarenor.entity.model.es.DocQuery;
import com.drarenor.entity.model.es.DocUpdate;
import com.drarenor.entity.model.es.EsDocUpdateById;
import com.drarenor.entity.model.es.Index;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Both ES processors of the started application against the Elasticsearch on 127.0.0.1:9200
 * (stubs/elasticsearch, started by .ci/run).
 */
@SpringBootTest
class EsProcessorTest {

    /**
     * Index body with a keyword name and a long age: long makes a string age fail to parse in the
     * bulk-failure check, and keyword lets term queries match whole values such as z!.
     */
    private static final String DEFINITION = "{\"mappings\":{\"properties\":{\"name\":{\"type\":\"keyword\"},\"age\":{\"type\":\"long\"}}}}";

    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RestHighLevelClient restHighLevelClient;

    @Test
    void factoryPicksRestClientOnlyForRestClient() {
        // Every value other than REST_CLIENT, and also null, is expected to map to the HTTP
        // processor.
        for (EsOprationTypeEnum type : EsOprationTypeEnum.values()) {
            Class<?> expected = type == EsOprationTypeEnum.REST_CLIENT ? EsRestClientProcessor.class : EsHttpProcessor.class;
            assertInstanceOf(expected, EsProcessorFactory.getEsProcessorParse(type));
        }
        assertInstanceOf(EsHttpProcessor.class, EsProcessorFactory.getEsProcessorParse(null));
    }

    @Test
    void httpProcessorDoesEachJob() throws Exception {
        // the op mode of DTOs built by Jackson comes from default.elastic.op-mode
        Index index = newIndex("es_http");
        // The processor is chosen from the type carried by the deserialized Index, so the
        // assertion below also pins the configured default to a non-REST_CLIENT mode.
        EsBaseProcessor http = EsProcessorFactory.getEsProcessorParse(index.getEsOprationTypeEnum());
        assertInstanceOf(EsHttpProcessor.class, http);
        assertTrue(http.indexCreate(index));
        assertTrue(http.checkIndexExists(index));
        // A second create of an existing index is expected to surface as a BusinessException
        // carrying INDEX_ALREADY_EXISTS's message rather than a raw client error.
        assertEquals(Status.INDEX_ALREADY_EXISTS.getMsg(), assertThrows(BusinessException.class, () -> http.indexCreate(index)).getMessage());

        // docBatchInsert returns an Object, Boolean true when all items succeed, so the result is
        // compared with assertEquals rather than assertTrue.
        assertEquals(true, http.docBatchInsert(insert("es_http", "{\"1\":{\"name\":\"a\",\"age\":1},\"2\":{\"name\":\"b\",\"age\":2},\"3\":{\"name\":\"c\",\"age\":3}}")));
        // update and delete by ids without a type go to /es_http/_doc/_bulk
        assertTrue(http.docUpdateById(objectMapper.readValue("{\"index\":\"es_http\",\"idList\":[\"1\"],\"dataMap\":{\"name\":\"z\"}}", DocUpdate.class)));
        assertTrue(http.docBatchDeleteById(delete("es_http", "2")));
        // Without the refresh, the rename and the delete might not yet be visible to the search
        // that follows.
        refresh(http, "es_http");
        // Of documents 1 and 2 (age up to 2), 2 is deleted and 1 renamed, leaving only 1:z.
        assertEquals(List.of("1:z"), hits(http.query(query("es_http", "{\"query\":{\"range\":{\"age\":{\"lte\":2}}}}"))));

        // The term query on z removes the renamed document 1, so only document 3 remains.
        assertEquals(true, http.docDeleteByQuery(query("es_http", "{\"query\":{\"term\":{\"name\":\"z\"}}}")));
        refresh(http, "es_http");
        assertEquals(List.of("3:c"), hits(http.query(query("es_http", "{\"query\":{\"match_all\":{}}}"))));
        // Even with a null body the call returns the index stats JSON; primaries.docs.count under
        // _all counts the one remaining document.
        JSONObject stats = (JSONObject) http.queryEsIndexStorageInfo(query("es_http", null));
        assertEquals(1, stats.getJSONObject("_all").getJSONObject("primaries").getJSONObject("docs").getIntValue("count"));

        assertTrue(http.dropIndex(index));
        assertFalse(http.checkIndexExists(index));
    }

    @Test
    void restProcessorManagesTheIndex() throws Exception {
        EsBaseProcessor rest = EsProcessorFactory.getEsProcessorParse(EsOprationTypeEnum.REST_CLIENT);
        Index index = newIndex("es_rest_index");
        assertTrue(rest.indexCreate(index));
        assertEquals(Status.INDEX_ALREADY_EXISTS.getMsg(), assertThrows(BusinessException.class, () -> rest.indexCreate(index)).getMessage());

        // Adds field tag through the injected high-level client; the mapping check below expects
        // it to be created as keyword.
        rest.alterIndexAddColumn("es_rest_index", "tag", restHighLevelClient);
        assertTrue(EntityUtils.toString(rest.getIndexMapping("es_rest_index").getEntity()).contains("\"tag\":{\"type\":\"keyword\"}"));
        // indicesGet returns the full index details, whose serialized form must hold both the new
        // field and the one-shard setting.
        String details = objectMapper.writeValueAsString(rest.indicesGet(index));
        assertTrue(details.contains("\"tag\":{\"type\":\"keyword\"}") && details.contains("\"index.number_of_shards\":\"1\""), details);
        // An Index with no name is refused with INDEX_NAME_IS_NULL's message.
        assertEquals(Status.INDEX_NAME_IS_NULL.getMsg(), assertThrows(BusinessException.class, () -> rest.indicesGet(new Index())).getMessage());

        assertTrue(rest.dropIndex(index));
        assertFalse(rest.checkIndexExists(index));
    }

    @Test
    void restProcessorWritesSearchesAndDeletesDocuments() throws Exception {
        EsBaseProcessor rest = EsProcessorFactory.getEsProcessorParse(EsOprationTypeEnum.REST_CLIENT);
        Index index = newIndex("es_rest_doc");
        assertTrue(rest.indexCreate(index));
        assertEquals(true, rest.docBatchInsert(insert("es_rest_doc", "{\"1\":{\"name\":\"a\",\"age\":1},\"2\":{\"name\":\"b\",\"age\":2}}")));
        // docInsert takes the same map of id to document as the batch insert and also reports
        // success as true.
        assertEquals(true, rest.docInsert(insert("es_rest_doc", "{\"3\":{\"name\":\"c\",\"age\":3}}")));
        // a bulk with failed items returns their messages
        List<?> failures = (List<?>) rest.docBatchInsert(insert("es_rest_doc", "{\"4\":{\"age\":\"x\"}}"));
        assertTrue(failures.get(0).toString().contains("failed to parse field [age]"), failures.toString());

        // update by ids upserts the missing document 5
        DocUpdate update = objectMapper.readValue("{\"index\":\"es_rest_doc\",\"idList\":[\"1\",\"5\"],\"dataMap\":{\"name\":\"z\"}}", DocUpdate.class);
        // Both dataMap (name) and dataMapObject (age) are applied to documents 1 and 5, so each
        // gets age 5, which is why document 1 later passes the age >= 3 filter.
        update.setDataMapObject(Map.of("age", 5));
        assertTrue(rest.docUpdateById(update));
        assertTrue(rest.docBatchDeleteById(delete("es_rest_doc", "2")));
        refresh(rest, "es_rest_doc");
        // The script appends params.suffix to the name, and docAllUpdate applies it to every
        // document of the index, so 1, 3 and 5 all end in !.
        DocPainlessUpdate painless = new DocPainlessUpdate("ctx._source.name = ctx._source.name + params.suffix", Map.of("suffix", "!"));
        painless.setIndex("es_rest_doc");
        assertTrue(rest.docAllUpdate(painless));
        refresh(rest, "es_rest_doc");
        DocQuery search = query("es_rest_doc", "{\"query\":{\"range\":{\"age\":{\"gte\":3}}}}");
        // URL parameters travel apart from the body; sorting by _id fixes the order of the three
        // hits.
        search.setUrlParamJson(JSONUtils.parseObject("{\"sort\":\"_id:asc\"}"));
        assertEquals(List.of("1:z!", "3:c!", "5:z!"), hits(rest.query(search)));

        DocQuery byQuery = query("es_rest_doc", "{\"query\":{\"term\":{\"name\":\"z!\"}}}");
        // With wait_for_completion false the delete runs as a background task, and
        // docDeleteByQuery returns its task id instead of a result.
        byQuery.setUrlParamJson(JSONUtils.parseObject("{\"wait_for_completion\":\"false\"}"));
        DocQuery task = new DocQuery();
        task.setTaskId((String) rest.docDeleteByQuery(byQuery));
        // Waiting on the task returns its details once it is done; response.deleted counts
        // documents 1 and 5, the two named z!.
        task.setUrlParamJson(JSONUtils.parseObject("{\"wait_for_completion\":\"true\"}"));
        JSONObject details = (JSONObject) rest.queryTaskDetailsByTaskId(task);
        assertEquals(2, details.getJSONObject("response").getIntValue("deleted"));
        refresh(rest, "es_rest_doc");
        assertEquals(List.of("3:c!"), hits(rest.query(query("es_rest_doc", "{\"query\":{\"match_all\":{}}}"))));
        assertTrue(rest.dropIndex(index));
    }

    @Test
    void partialUpdateAddsAndRemovesIdsInTheListField() throws Exception {
        EsBaseProcessor rest = EsProcessorFactory.getEsProcessorParse(EsOprationTypeEnum.REST_CLIENT);
        Index index = newIndex("es_partial");
        assertTrue(rest.indexCreate(index));
        // the missing document is upserted with the ids, then ids are added (distinct) and removed
        rest.partialUpdateByQuery(listUpdate(EsFieldOpType.OP_ADD_BATCH, 1, 2));
        // After the upsert the source holds both list fields, with the ids only in daasApi, the
        // field for the DAAS_API source type.
        assertEquals("{\"daasApi\":[1,2],\"dsWorkflow\":[]}", source(rest));
        rest.partialUpdateByQuery(listUpdate(EsFieldOpType.OP_ADD_BATCH, 2, 3));
        // Adding 2 and 3 to [1,2] gives [1,2,3]: existing order is kept and only the new id is
        // appended.
        assertEquals("{\"daasApi\":[1,2,3],\"dsWorkflow\":[]}", source(rest));
        rest.partialUpdateByQuery(listUpdate(EsFieldOpType.OP_DEL_BATCH, 1));
        // Removing 1 leaves the remaining ids in their order.
        assertEquals("{\"daasApi\":[2,3],\"dsWorkflow\":[]}", source(rest));
        // a missing document is upserted with the ids in the field of its source type
        rest.executeHttp("", "DELETE", "es_partial", "_doc/p1", null);
        EsDocUpdateById workflow = listUpdate(EsFieldOpType.OP_ADD_BATCH, 4);
        // With source type DS_WORKFLOW the ids go to dsWorkflow, while daasApi starts empty.
        workflow.setSourceType(AnalysisSourceType.DS_WORKFLOW);
        rest.partialUpdateByQuery(workflow);
        assertEquals("{\"daasApi\":[],\"dsWorkflow\":[4]}", source(rest));
        // a field that holds no list fails the script, and the caller is told
        rest.executeHttp("{\"daasApi\":\"9\"}", "PUT", "es_partial", "_doc/p1", null);
        // The script failure is expected as a BusinessException with UPDATE_DOC_FAILED's message.
        assertEquals(Status.UPDATE_DOC_FAILED.getMsg(), assertThrows(BusinessException.class,
                () -> rest.partialUpdateByQuery(listUpdate(EsFieldOpType.OP_ADD_BATCH, 1))).getMessage());
        assertTrue(rest.dropIndex(index));
    }

    @Test
    void docInsertReportsADocumentThatWasNotStored() throws Exception {
        // the client reaches Elasticsearch, but sending a document fails with an IO error
        RestClientBuilder failingPut = RestClient.builder(new HttpHost("127.0.0.1", 9200)).setHttpClientConfigCallback(b -> b.addInterceptorLast(
                (HttpRequestInterceptor) (request, context) -> {
                    // Only PUT requests are failed, so the document write breaks while any other
                    // request the client sends goes through.
                    if ("PUT".equals(request.getRequestLine().getMethod())) throw new IOException("connection reset");
                }));
        // try-with-resources closes this private client, which is separate from the application's
        // client bean.
        try (RestHighLevelClient client = new RestHighLevelClient(failingPut)) {
            EsBaseProcessor processor = new EsRestClientProcessor();
            // A processor made outside Spring gets the failing client set into the field declared
            // on EsBaseProcessor.
            ReflectionTestUtils.setField(processor, EsBaseProcessor.class, "restHighLevelClient", client, null);
            // The IO error is expected to come back as false rather than as an exception.
            assertEquals(false, processor.docInsert(insert("es_insert_io", "{\"1\":{\"name\":\"a\"}}")));
        }
    }

    @Test
    void searchRequestFromKeepsAnExistingFrom() {
        HttpSearchRequest request = new HttpSearchRequest("es_http");
        request.setQueryParam("{\"from\":5}");
        // from() is expected not to overwrite a from already in the query parameters, so neither 1
        // nor 2 replaces 5.
        request.from(1);
        request.from(2);
        assertEquals(5, JSONUtils.parseObject(request.getQueryParam()).getIntValue("from"));
    }

    @Test
    void executeHttpDtoBuiltWithoutTypeUsesTheRestClient() {
        // The builder default is REST_CLIENT, whereas DTOs read through Jackson take their mode
        // from configuration.
        assertEquals(EsOprationTypeEnum.REST_CLIENT, EsExecuteHttpDTO.builder().index("i").build().getEsOprationTypeEnum());
    }

    private Index newIndex(String name) throws Exception {
        // The definition is embedded as a JSON object under indexParamJson, and reading through
        // the application's ObjectMapper applies its op-mode default.
        Index index = objectMapper.readValue("{\"name\":\"" + name + "\",\"indexParamJson\":" + DEFINITION + "}", Index.class);
        EsBaseProcessor rest = EsProcessorFactory.getEsProcessorParse(EsOprationTypeEnum.REST_CLIENT);
        // Cleanup always goes through the REST client processor, whichever processor the test then
        // uses.
        if (rest.checkIndexExists(index)) {
            rest.dropIndex(index);
        }
        return index;
    }

    private DocInsert insert(String index, String dataJsonMap) throws Exception {
        // dataJsonMap maps each document id to its source object.
        return objectMapper.readValue("{\"index\":\"" + index + "\",\"dataJsonMap\":" + dataJsonMap + "}", DocInsert.class);
    }

    private static DocDelete delete(String index, String... ids) {
        DocDelete delete = new DocDelete();
        delete.setIndex(index);
        delete.setDataList(List.of(ids));
        return delete;
    }

    private static DocQuery query(String index, String param) {
        DocQuery query = new DocQuery();
        query.setIndex(index);
        // param is the raw request body; the stats call passes null here.
        query.setParam(param);
        return query;
    }

    private static void refresh(EsBaseProcessor processor, String index) throws Exception {
        // Forces a refresh so that documents written just before are visible to the next search.
        processor.executeHttp("", "POST", index, "_refresh", null);
    }

    /** id:name of each hit, in the order returned */
    private static List<String> hits(Object response) {
        // A hit whose source has no name gives id:null, since the null string is concatenated as
        // is.
        return ((JSONObject) response).getJSONObject("hits").getJSONArray("hits").stream().map(JSONObject.class::cast)
                .map(h -> h.getString("_id") + ":" + h.getJSONObject("_source").getString("name")).collect(Collectors.toList());
    }

    /**
     * Partial update of document p1 in es_partial, defaulting to the DAAS_API source type.
     */
    private static EsDocUpdateById listUpdate(EsFieldOpType opType, Integer... ids) {
        EsDocUpdateById dto = new EsDocUpdateById();
        dto.setIndex("es_partial");
        dto.setId("p1");
        dto.setTargetId(List.of(ids));
        dto.setSourceType(AnalysisSourceType.DAAS_API);
        dto.setOpType(opType);
        return dto;
    }

    private static String source(EsBaseProcessor processor) throws Exception {
        // Reads p1 back with a plain GET and returns only its _source as compact JSON, whose key
        // order the string assertions depend on.
        JSONObject doc = JSONUtils.parseObject(EntityUtils.toString(processor.executeHttp("", "GET", "es_partial", "_doc/p1", null).getEntity()));
        return doc.getJSONObject("_source").toJSONString();
    }
}
