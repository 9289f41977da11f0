/*
 * Abstract base for the Elasticsearch processors. Subclasses supply the index and document
 * operations declared abstract here, and the base adds concrete operations on three paths. The
 * high-level client drops indices, runs scripted partial updates with an upsert document and adds
 * keyword mappings. Its low-level RestClient sends raw requests for task details, index mappings
 * and any path given to executeHttp. HttpOprationEsClient fetches index storage statistics. Some
 * methods let client exceptions propagate, while the storage and partial-update methods wrap them
 * in BusinessException.
 */
package com.drarenor.commons.common.processor;

import com.drarenor.commons.common.esclient.HttpOprationEsClient;
import com.drarenor.commons.common.esclient.request.HttpStatsRequest;
import com.drarenor.commons.entity.DocDelete;
import com.drarenor.commons.entity.DocInsert;
import com.drarenor.commons.entity.DocQuery;
import com.drarenor.commons.entity.DocUpdate;
import com.drarenor.commons.entity.EsDocUpdateById;
import com.drarenor.commons.entity.Index;
import com.drarenor.commons.enums.AnalysisSourceType;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.JSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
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
import org.elasticsearch.script.Script;
import org.elasticsearch.script.ScriptType;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
public abstract class EsBaseProcessor {
    /**
     * The high-level client serves the index drop and the scripted update, and its low-level
     * RestClient serves the raw HTTP requests.
     */
    @Autowired
    private RestHighLevelClient restHighLevelClient;

    /**
     * This field is private, so subclasses inject their own copy of this client.
     */
    @Autowired
    private HttpOprationEsClient httpOprationEsClient;

    /**
     * Subclasses implement these index and document operations; none of the concrete methods below
     * calls them.
     */
    public abstract Boolean indexCreate(Index index);


    public abstract Boolean checkIndexExists(Index index) throws IOException;

    public abstract Object docBatchInsert(DocInsert docs) throws Exception;

    public abstract Boolean docBatchDeleteById(DocDelete docs);

    public abstract Object docDeleteByQuery(DocQuery docQuery);

    public abstract Object query(DocQuery docQuery);

    public abstract Boolean docUpdateById(DocUpdate docUpdate) throws Exception;

    public abstract Object indicesGet(Index index);


    /**
     * 删除索引
     */
    public Boolean dropIndex(Index index) throws Exception {
        // Deletes the index named by index.getName() and returns the acknowledged flag that
        // Elasticsearch sends back. Client errors propagate to the caller.
        DeleteIndexRequest request = new DeleteIndexRequest(index.getName());
        AcknowledgedResponse delete = restHighLevelClient.indices().delete(request, RequestOptions.DEFAULT);
        return delete.isAcknowledged();
    }

    public Object queryTaskDetailsByTaskId(DocQuery docQuery) throws Exception {
        RestClient restClient = restHighLevelClient.getLowLevelClient();
        // Builds GET /_tasks/{taskId}; for example, task id abc:12 gives /_tasks/abc:12.
        org.elasticsearch.client.Request request = new org.elasticsearch.client.Request("GET", String.format("/%s/%s", "_tasks", docQuery.getTaskId()));

        if (CollectionsUtils.notEmpty(docQuery.getUrlParamJson())) {
            // Round-trips the URL parameter object through JSON to get string-to-string query
            // parameters.
            Map<String, String> urlParamMap = JSONUtils.toMap(JSONUtils.toJson(docQuery.getUrlParamJson()));
            request.addParameters(urlParamMap);
        }
        org.elasticsearch.client.Response response = restClient.performRequest(request);
        // Reads the body as a string and parses it with JSONUtils; errors are not wrapped here.
        String responseBody = EntityUtils.toString(response.getEntity());
        return JSONUtils.parseObject(responseBody);
    }

    public Object queryEsIndexStorageInfo(DocQuery docQuery) {
        try {

            // Any failure in the stats call or the parse is logged and rethrown as a
            // BusinessException.
            HttpStatsRequest httpStatsRequest = new HttpStatsRequest(docQuery.getIndex());
            String searchResponse = httpOprationEsClient.queryEsIndexStorageInfo(httpStatsRequest);
            log.info(" searchResponse : {} ", searchResponse);
            return JSONUtils.parseObject(searchResponse);
        } catch (Exception e) {
            log.info(" query es error , e: {} ", e);
            throw new BusinessException("query es error !");
        }
    }

    public Object partialUpdateByQuery(EsDocUpdateById dto) {
        // The desc of the source type names the document field that the update script edits.
        String field = dto.getSourceType().getDesc();
        UpdateResponse updateResponse = null;
        try {
            UpdateRequest request = new UpdateRequest(dto.getIndex(), dto.getId());
            Map<String, Object> stringListMap = Collections.singletonMap("data", dto.getTargetId());
            // String.format fills the op type's script template with the field name and then the
            // parameter name data. That name must match the key of the params map above.
            Script inline = new Script(ScriptType.INLINE, "painless", String.format(dto.getOpType().getScript(), field,"data"), stringListMap);
            request.script(inline);
            // If the document does not exist yet, Elasticsearch indexes this upsert document
            // instead of running the script.
            request.upsert(getIndexRequest(dto));
            updateResponse = restHighLevelClient.update(request, RequestOptions.DEFAULT);
        } catch (Exception e) {
            log.error(" partial update by query error ,e : {}", e);
            throw new BusinessException("partial update by query error !");
        }
        return updateResponse;
    }

    /**
     * Adds one keyword-typed field to the index mapping, using the client passed in rather than
     * the injected one. For field tags, the body is {"properties":{"tags":{"type":"keyword"}}}.
     */
    public void alterIndexAddColumn(String index, String field, RestHighLevelClient client) throws IOException {
        PutMappingRequest put = new PutMappingRequest(new String[]{index});
        XContentBuilder builder = XContentFactory.jsonBuilder();
        builder.startObject();
        builder.startObject("properties");
        builder.startObject(field);
        builder.field("type", "keyword");
        builder.endObject();
        builder.endObject();
        builder.endObject();
        put.source(builder);
        client.indices().putMapping(put, RequestOptions.DEFAULT);
    }


    public Response getIndexMapping(String index) throws IOException {
        // Sends an empty body and no query parameters, so the request is GET /{index}/_mapping.
        return executeHttp("", "GET", index, "_mapping", null);

    }

    public Response executeHttp(String param, String method, String index, String op, Map<String, String> paramMap) throws IOException {
        RestClient restClient = restHighLevelClient.getLowLevelClient();
        // The body is always sent as a JSON entity, even when it is an empty string on a GET.
        NStringEntity entity = new NStringEntity(param, ContentType.APPLICATION_JSON);
        Request request = new Request(method, String.format("/%s/%s", index, op));
        // A null paramMap means no query parameters are added.
        request.addParameters(Objects.nonNull(paramMap) ? paramMap : Collections.emptyMap());
        request.setEntity(entity);
        return restClient.performRequest(request);
    }

    /**
     * Builds the upsert document with two list fields. Only OP_ADD_BATCH fills the list of the
     * source type's field with the target ids; the other list is always empty.
     */
    private IndexRequest getIndexRequest(EsDocUpdateById dto) {
        Map<String, Object> jsonMap = new HashMap<>();
        List<Integer> add = new ArrayList<>();
        List<Integer> del = new ArrayList<>();
        switch (dto.getOpType()) {
            case OP_ADD_BATCH:
                // A null or empty target id list leaves the add list empty.
                Optional.ofNullable(dto.getTargetId())
                        .filter(CollectionsUtils::notEmpty)
                        .ifPresent(i -> add.addAll(i));
                break;
            default:
                break;
        }

        jsonMap.put(AnalysisSourceType.DAAS_API.getDesc(), del);
        jsonMap.put(AnalysisSourceType.DS_WORKFLOW.getDesc(), del);
        // This put comes last so that the source type's list replaces whichever fixed key shares
        // its desc. For DS_WORKFLOW with ids [3, 5], the DAAS_API desc maps to [] and the
        // DS_WORKFLOW desc maps to [3, 5].
        jsonMap.put(dto.getSourceType().getDesc(), add);
        return new IndexRequest(dto.getIndex()).id(dto.getId()).source(jsonMap);
    }
}
