/*
 * Gives Elasticsearch processors a shared base. Subclasses supply the abstract index, document and
 * query operations. This class carries concrete ones for dropping indices, reading task details,
 * index storage stats and mappings, adding keyword fields, scripted partial updates with an upsert
 * fallback, and one-by-one document inserts. These reach the cluster through the injected
 * RestHighLevelClient, using either its high-level calls or the low-level RestClient it wraps; the
 * storage query goes through HttpOprationEsClient. Both fields are set by Spring injection, so
 * these methods need a container-managed subclass instance; alterIndexAddColumn alone uses a
 * client passed in as an argument.
 */
package com.drarenor.commons.processor.es;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.processor.es.httpclient.HttpOprationEsClient;
import com.drarenor.commons.processor.es.httpclient.request.HttpStatsRequest;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataDev.AnalysisSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.es.DocPainlessUpdate;
import com.drarenor.entity.model.es.DocQuery;
import com.drarenor.entity.model.es.DocUpdate;
import com.drarenor.entity.model.es.EsDocUpdateById;
import com.drarenor.entity.model.es.Index;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexRequest;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.indices.PutMappingRequest;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.common.xcontent.XContentFactory;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.script.Script;
import org.elasticsearch.script.ScriptType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class EsBaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(EsBaseProcessor.class);
    /**
     * Shared by dropIndex, queryTaskDetailsByTaskId, partialUpdateByQuery, executeHttp and
     * docInsert. It is private, so subclasses reach it only through these methods.
     */
    @Autowired
    private RestHighLevelClient restHighLevelClient;
    /**
     * Used in this class only by queryEsIndexStorageInfo. It is private, so a subclass that needs
     * this client must hold its own reference.
     */
    @Autowired
    private HttpOprationEsClient httpOprationEsClient;

    public abstract Boolean indexCreate(Index index);

    public abstract Boolean checkIndexExists(Index index) throws IOException;

    public abstract Object docBatchInsert(DocInsert docs) throws Exception;

    public abstract Boolean docBatchDeleteById(DocDelete docs);

    public abstract Object docDeleteByQuery(DocQuery docQuery);

    public abstract Object query(DocQuery docQuery);

    public abstract Boolean docUpdateById(DocUpdate docUpdate) throws Exception;

    public abstract Boolean docAllUpdate(DocPainlessUpdate docPainlessUpdate);

    public Boolean dropIndex(Index index) throws Exception {
        DeleteIndexRequest request = new DeleteIndexRequest(index.getName());
        // Deletes the whole index by name. Failures propagate as exceptions rather than as a false
        // result.
        AcknowledgedResponse delete = restHighLevelClient.indices().delete(request, RequestOptions.DEFAULT);
        return delete.isAcknowledged();
    }

    /**
     * Query task details by task id
     *
     * @param docQuery task id
     * @return
     * @throws Exception
     */
    public Object queryTaskDetailsByTaskId(DocQuery docQuery) throws Exception {
        RestClient restClient = restHighLevelClient.getLowLevelClient();
        // Builds the task API path from the task id; for example, id abc:42 gives GET
        // /_tasks/abc:42.
        Request request = new Request("GET", String.format("/%s/%s", "_tasks", docQuery.getTaskId()));
        // Optional URL parameters are round-tripped through JSON to turn them into a map, then
        // added as query parameters. With none, only the bare path is sent.
        if (CollectionsUtils.notEmpty(docQuery.getUrlParamJson()))
            request.addParameters(JSONUtils.toMap(JSONUtils.toJson(docQuery.getUrlParamJson())));
        // An error status or I/O failure propagates to the caller. On success, the body is parsed
        // into a generic JSON object.
        Response response = restClient.performRequest(request);

        String responseBody = EntityUtils.toString(response.getEntity());
        return JSONUtils.parseObject(responseBody);
    }

    /**
     * Query es index storage information
     *
     * @param docQuery
     * @return
     */
    public Object queryEsIndexStorageInfo(DocQuery docQuery) {
        try {
            HttpStatsRequest httpStatsRequest = new HttpStatsRequest(docQuery.getIndex());
            String searchResponse = httpOprationEsClient.queryEsIndexStorageInfo(httpStatsRequest);
            log.info(" searchResponse : {} ", searchResponse);
            return JSONUtils.parseObject(searchResponse);
        } catch (Exception e) {
            // Logged at info level. The thrown QUERY_ELASTICSEARCH error does not carry the
            // original cause.
            log.info(" query es error , e: {} ", e);
            throw new BusinessException(Status.QUERY_ELASTICSEARCH);
        }
    }

    /**
     * Update Modify es
     *
     * @param dto
     * @return
     */
    public Object partialUpdateByQuery(EsDocUpdateById dto) {
        // The source type's description names the document field the script edits. The same name
        // keys the added list in the upsert document.
        String field = dto.getSourceType().getDesc();
        UpdateResponse updateResponse = null;
        try {
            UpdateRequest request = new UpdateRequest(dto.getIndex(), dto.getId());
            Map<String, Object> stringListMap = Collections.singletonMap("data", dto.getTargetId());
            // The op type's script is a format string. Its first two %s slots receive the field
            // name and the parameter name data, which the params map binds to the target ids.
            Script inline = new Script(ScriptType.INLINE, "painless", String.format(dto.getOpType().getScript(), field, "data"), stringListMap);
            request.script(inline);
            // If no document has this id, Elasticsearch stores the document built by
            // getIndexRequest instead of running the script.
            request.upsert(getIndexRequest(dto));
            updateResponse = restHighLevelClient.update(request, RequestOptions.DEFAULT);
        } catch (Exception e) {
            // Errors are logged and reported as UPDATE_DOC_FAILED.
            log.error(" partial update by query error ,e : {}", e);
            throw new BusinessException(Status.UPDATE_DOC_FAILED);
        }
        // The catch always throws, so a returned value is never the initial null.
        return updateResponse;
    }

    /**
     * Alter index add column
     *
     * @param index  index
     * @param field  field name
     * @param client
     * @throws IOException
     */
    public void alterIndexAddColumn(String index, String field, RestHighLevelClient client) throws IOException {
        PutMappingRequest put = new PutMappingRequest(index);
        XContentBuilder builder = XContentFactory.jsonBuilder();
        builder.startObject();
        {
            builder.startObject("properties");
            {
                // Produces {"properties":{field:{"type":"keyword"}}} on the client passed in, not
                // the injected one. A field already mapped with another type makes the put fail
                // with an exception.
                builder.startObject(field);
                builder.field("type", "keyword");
                builder.endObject();
            }
            builder.endObject();
        }
        builder.endObject();
        put.source(builder);
        client.indices().putMapping(put, RequestOptions.DEFAULT);
    }

    public Response getIndexMapping(String index) throws IOException {
        // Sends GET /{index}/_mapping with an empty JSON body; for example, index logs gives
        // /logs/_mapping.
        return this.executeHttp("", "GET", index, "_mapping", null);
    }

    /**
     * Low-level request
     *
     * @param param
     * @param method
     * @param index
     * @param op
     * @param paramMap
     * @return
     * @throws IOException
     */
    public Response executeHttp(String param, String method, String index, String op, Map<String, String> paramMap) throws IOException {
        RestClient restClient = restHighLevelClient.getLowLevelClient();
        NStringEntity entity = new NStringEntity(param, ContentType.APPLICATION_JSON);
        Request request = new Request(method, String.format("/%s/%s", index, op));
        request.addParameters(Objects.nonNull(paramMap) ? paramMap : Collections.emptyMap());
        // The param string is attached as a JSON body for every method, including GET. A null
        // paramMap means no query parameters.
        request.setEntity(entity);
        return restClient.performRequest(request);
    }

    /**
     * Insert request
     *
     * @param dto
     * @return
     */
    private IndexRequest getIndexRequest(EsDocUpdateById dto) {
        Map<String, Object> jsonMap = new HashMap<>();
        List<Integer> add = new ArrayList<>();
        List<Integer> del = new ArrayList<>();
        // Only OP_ADD_BATCH with a non-empty target id list fills add. Every other op type, or a
        // null or empty list, leaves it empty, and del is never filled.
        switch (dto.getOpType()) {
            case OP_ADD_BATCH:
                Optional.ofNullable(dto.getTargetId()).filter(CollectionsUtils::notEmpty).ifPresent(i -> add.addAll(i));
                break;
            default:
                break;
        }
        jsonMap.put(AnalysisSourceType.DAAS_API.getDesc(), del);
        // Both list fields start empty; the add list goes into the field the script edits.
        jsonMap.put(AnalysisSourceType.DS_WORKFLOW.getDesc(), del);
        // This put runs last, so it overwrites whichever shared-list entry has the same key. For
        // example, source type DS_WORKFLOW with OP_ADD_BATCH and target ids [3, 5] yields the
        // DAAS_API field [] and the DS_WORKFLOW field [3, 5].
        jsonMap.put(dto.getSourceType().getDesc(), add);
        return new IndexRequest(dto.getIndex()).id(dto.getId()).source(jsonMap);
    }

    public abstract Object indicesGet(Index index);

    /**
     * Indexes each map entry as its own request, using the key as document id and the value as raw
     * JSON source. A null or empty map sends nothing and returns true. Documents indexed before a
     * failure stay in the index.
     */
    public Object docInsert(DocInsert docs) {
        Map<String, String> data = docs.getDataMap();
        try {
            if (CollectionsUtils.notEmpty(data)) {
                data.entrySet().forEach(i -> {
                    try {
                        IndexRequest indexRequest = new IndexRequest(docs.getIndex()).id(i.getKey());
                        // The attachment value is used as an ingest pipeline name. Routing is
                        // applied only when non-blank.
                        if (StringUtils.isNotBlank(docs.getAttachment()))
                            indexRequest.setPipeline(docs.getAttachment());
                        if (StringUtils.isNotBlank(docs.getRouting()))
                            indexRequest.routing(docs.getRouting());
                        indexRequest.source(i.getValue(), XContentType.JSON);
                        restHighLevelClient.index(indexRequest, RequestOptions.DEFAULT);
                    } catch (IOException ex) {
                        // A failed document is logged and stops the loop, so the method returns
                        // false.
                        log.error("index request error::::{}", ex);
                        throw new BusinessException(ex.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Also catches the BusinessException thrown inside the loop, so any failure becomes a
            // false result instead of an exception.
            log.error("docInsert error:{}", e);
            return false;
        }

        return true;
    }
}
