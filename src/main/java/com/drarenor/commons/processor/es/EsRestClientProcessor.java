/*
 * Runs Elasticsearch index and document operations for the processor contract it extends, and is
 * registered only when default.elastic.enable is "true". Index creation, existence checks, index
 * metadata, bulk insert and update-by-query go through the injected RestHighLevelClient, while
 * delete-by-query and search send raw JSON through its low-level RestClient. Delete and update by
 * id instead feed requests into a BulkProcessor obtained per call and then wait for it to close.
 * The processorCloseTime setting is shared by the bulk insert timeout and those close waits, and
 * failures surface as a BusinessException, mostly carrying a Status code.
 */
package com.drarenor.commons.processor.es;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.es.DocPainlessUpdate;
import com.drarenor.entity.model.es.DocQuery;
import com.drarenor.entity.model.es.DocUpdate;
import com.drarenor.entity.model.es.Index;
import com.drarenor.entity.vo.es.IndicesDetailsInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.action.bulk.BulkItemResponse;
import org.elasticsearch.action.bulk.BulkProcessor;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.indices.CreateIndexRequest;
import org.elasticsearch.client.indices.CreateIndexResponse;
import org.elasticsearch.client.indices.GetIndexRequest;
import org.elasticsearch.client.indices.GetIndexResponse;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.core.TimeValue;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.reindex.BulkByScrollResponse;
import org.elasticsearch.index.reindex.UpdateByQueryRequest;
import org.elasticsearch.script.Script;
import org.elasticsearch.script.ScriptType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * ES service(restClient)
 */
@Component("esRestClientProcessor")
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class EsRestClientProcessor extends EsBaseProcessor {

    private static final Logger log = LoggerFactory.getLogger(EsRestClientProcessor.class);

    /**
     * Source of a new BulkProcessor for each delete-by-id and update-by-id call; each of those
     * calls closes the processor it obtained.
     */
    @Autowired
    private ElasticRestClientUtils elasticRestClientUtils;
    @Autowired
    private RestHighLevelClient restHighLevelClient;

    /**
     * Seconds, default 20: the server-side timeout of the bulk insert request and the longest wait
     * for a BulkProcessor to flush and close in the delete and update methods.
     */
    @Value("${default.elastic.insert.processor-close-time:20}")
    private Long processorCloseTime;

    /**
     * 新增索引
     * @param index
     * @return Boolean
     */
    @Override
    public Boolean indexCreate(Index index) {
        // True whenever the method returns normally; the acknowledged flag of the response is only
        // logged, not returned.
        Boolean flag = true;
        try{
            // The existence check runs first so an existing name fails with INDEX_ALREADY_EXISTS;
            // the catch below handles only IOException, so that status is not replaced by
            // CREATE_INDEX_FAILED.
            if(this.checkIndexExists(index)){
                log.info(" index already exists ! ");
                throw new BusinessException(Status.INDEX_ALREADY_EXISTS);
            }else{
                CreateIndexRequest request = new CreateIndexRequest(index.getName());

                // A null or blank indexParam leaves the request without a body, so the index gets
                // the cluster defaults; otherwise the string is sent as the JSON body of the
                // create request.
                Optional.ofNullable(index.getIndexParam())
                        .filter(StringUtils::isNotBlank)
                        .ifPresent(i -> request.source(i,XContentType.JSON));

                CreateIndexResponse createIndexResponse = restHighLevelClient.indices().create(request, RequestOptions.DEFAULT);
                log.info(" create index result : {} ", createIndexResponse.isAcknowledged());
            }
        }catch(IOException e) {
            log.error(" create index error , e : {} ", e);
            throw new BusinessException(Status.CREATE_INDEX_FAILED);
        }
        return flag;
    }

    /**
     * 判断 index 是否存在
     * @param index
     * @return Boolean
     */
    @Override
    public Boolean checkIndexExists(Index index) throws IOException{
        // Checks a single name and reports the answer as a boolean, so a missing index yields
        // false rather than an exception.
        GetIndexRequest request = new GetIndexRequest(new String[] { index.getName() });
        request.local(false);//为true,从本地集群状态检索信息
        request.humanReadable(true);
        request.includeDefaults(false);
        return restHighLevelClient.indices().exists(request, RequestOptions.DEFAULT);
    }


    /**
     * ES新增文档(指定唯一ID的方式更新)
     * @param docs
     * @return Object
     */
    @Override
    public Object docBatchInsert(DocInsert docs){
        Boolean flag = true;
        // The bulk request's default index is docs.getIndex(); each item below also names that
        // index explicitly.
        BulkRequest request = new BulkRequest(docs.getIndex());
        try {
           log.info(" start to execute batch insert , index : {} , size : {} ",docs.getIndex(),Optional.ofNullable(docs.getDataMap()).map(Map::size).orElse(0));
           Map<String, String> data = docs.getDataMap();
           if(CollectionsUtils.notEmpty(data)){
               // Each map entry becomes one index operation: the key is the document id and the
               // value its JSON source, so an existing document with that id is replaced as a
               // whole, e.g. key "1" with value {"a":1} writes document 1 with body {"a":1}.
               data.entrySet().forEach(i -> {
                   //指定唯一ID的方式更新
                   IndexRequest indexRequest = new IndexRequest(docs.getIndex()).id(i.getKey());

                   //设置管道
                   if(StringUtils.isNotBlank(docs.getAttachment())){
                       // The attachment value is used as an ingest pipeline name and applies to
                       // every item of the batch.
                       indexRequest.setPipeline(docs.getAttachment());
                   }
                   //设置路由
                   if(StringUtils.isNotBlank(docs.getRouting())){
                       // One routing value applies to every item, so all documents of the batch
                       // land on the same shard.
                       indexRequest.routing(docs.getRouting());
                   }
                   //更新source,除ID，其他数据
                   indexRequest.source(i.getValue(),XContentType.JSON);
                   request.add(indexRequest);
               });
           }
            // The timeout comes from processorCloseTime, read as seconds.
            request.timeout(TimeValue.timeValueSeconds(processorCloseTime));

            // One synchronous call sends the whole batch; transport or request errors go to the
            // catch below, while per-item failures come back inside the response.
            BulkResponse bulkResponse = restHighLevelClient.bulk(request, RequestOptions.DEFAULT);
            if (bulkResponse.hasFailures()) {
                // On partial failure the method returns this list of failure messages instead of
                // true, one entry per failed item, so the return type depends on the outcome.
                List errorDataList = new ArrayList();
                for (BulkItemResponse bulkItemResponse : bulkResponse) {
                    //bulk的请求部分失败, 记录下失败的item
                    if (bulkItemResponse.isFailed()) {
                        log.error("bulk item failure message:{}", bulkItemResponse.getFailure().getCause().getMessage());
                        errorDataList.add(bulkItemResponse.getFailure().getCause().getMessage());
                    }else{
                        continue;
                    }
                }
                return errorDataList;
           }else{
               log.info(" execute batch insert success , index : {} , size : {} ", docs.getIndex(),docs.getDataMap().size());
           }

        } catch (Exception e) {
            log.error(" doc batch insert error , e : {} ", e);
            // Any exception is rethrown as a BusinessException carrying only the original message,
            // not a Status code.
            throw new BusinessException(e.getMessage());
        }
        // Reached only when no item of the bulk response failed.
        return flag;
    }

    /**
     * ES批量删除文档
     * @param docs
     * @return Boolean
     */
    @Override
    public Boolean docBatchDeleteById(DocDelete docs){
        Boolean flag = true;
        log.info(" start to execute batch delete , index : {} , size : {} ", docs.getIndex(), Optional.ofNullable(docs.getDataList()).map(List::size).orElse(0));
        //批量处理器
        AtomicReference<BulkProcessor> processor = new AtomicReference<>(elasticRestClientUtils.getBulkProcessor(restHighLevelClient));
        try {
            // A null or empty id list adds nothing and the processor is still closed below;
            // otherwise each id becomes one DeleteRequest with the shared routing when given, and
            // the processor decides when to send them.
            Optional.ofNullable(docs.getDataList())
                    .filter(CollectionsUtils::notEmpty)
                    .ifPresent(i -> i.forEach(k -> {
                        //指定唯一ID的方式
                        DeleteRequest deleteRequest = new DeleteRequest(docs.getIndex(), k);
                        //设置路由
                        if(StringUtils.isNotBlank(docs.getRouting())){
                            deleteRequest.routing(docs.getRouting());
                        }
                        processor.get().add(deleteRequest);
                    }));
            // awaitClose flushes pending requests and waits up to processorCloseTime seconds,
            // returning false on timeout; this method does not inspect per-item results.
            if(!processor.get().awaitClose(processorCloseTime,TimeUnit.SECONDS))
                throw new BusinessException(Status.DELETE_DOC_FAILED);
        }catch (Exception e){
            // The timeout exception thrown just above is also caught here, so every failure path
            // closes the processor and ends with DELETE_DOC_FAILED.
            processor.get().close();
            log.error(" delete doc error,e :{} ",e);
            throw new BusinessException(Status.DELETE_DOC_FAILED);
        }
        log.info(" execute batch delete success , index : {} , size : {} ",docs.getIndex(),Optional.ofNullable(docs.getDataList()).map(List::size).orElse(0));
        return flag;
    }

    /**
     * ES根據条件刪除文档
     * @param docQuery
     * @return Object
     */
    @Override
    public Object docDeleteByQuery(DocQuery docQuery) {
        RestClient restClient = null;
        try {
            restClient = restHighLevelClient.getLowLevelClient();
            // The raw param string wins; jsonParam is serialised to JSON only when getParam() is
            // null.
            NStringEntity entity = new NStringEntity(docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam(), ContentType. APPLICATION_JSON);
            // The index name is inserted into the path as given, e.g. index logs gives POST
            // /logs/_delete_by_query.
            Request request = new Request("POST", String.format("/%s/%s",docQuery.getIndex(),"_delete_by_query"));
            // urlParamJson entries become query-string parameters such as wait_for_completion,
            // after conversion to a string-to-string map.
            if(CollectionsUtils.notEmpty(docQuery.getUrlParamJson())){
                Map<String, String> urlParamMap = JSONUtils.toMap(JSONUtils.toJson(docQuery.getUrlParamJson()));
                request.addParameters(urlParamMap);
            }
            request.setEntity(entity);
            // A non-2xx reply raises ResponseException, an IOException, which the catch below
            // turns into a localized message.
            Response response=restClient.performRequest(request);
            String responseBody = EntityUtils.toString(response.getEntity());
            JSONObject result = JSONUtils.parseObject(responseBody);
            // Only the task id is returned, which Elasticsearch includes when
            // wait_for_completion=false is passed; for a synchronous call the field is absent and
            // null is returned.
            return result.getString("task");
        }catch (IOException e){
            log.error(" doc delete by query error , e:{}", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT,"DOC_DELETE_ERROR_QUERY_DOC"));
        }
    }

    /**
     * DSL 查询
     * @param docQuery
     * @return Object
     */
    @Override
    public Object query(DocQuery docQuery) {
        try {
            // Same body choice as docDeleteByQuery: the raw param string, or jsonParam serialised
            // when it is null.
            String queryParamJson = docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam();
            RestClient restClient = restHighLevelClient.getLowLevelClient();
            NStringEntity entity = new NStringEntity(queryParamJson, ContentType. APPLICATION_JSON);
            Request request = new Request("POST", String.format("/%s/%s",docQuery.getIndex(),"_search"));
            if(CollectionsUtils.notEmpty(docQuery.getUrlParamJson())){
                Map<String, String> urlParamMap = JSONUtils.toMap(JSONUtils.toJson(docQuery.getUrlParamJson()));
                request.addParameters(urlParamMap);
            }
            request.setEntity(entity);
            Response response=restClient.performRequest(request);
            // The whole search response is returned as parsed JSON, hits and aggregations
            // included, without mapping to a type.
            return JSONUtils.parseObject(EntityUtils.toString(response.getEntity()));
        } catch (Exception e) {
            log.error(" query es error , e: {} ", e);
            // Any exception, parse errors included, becomes QUERY_ELASTICSEARCH with the cause
            // only logged.
            throw new BusinessException(Status.QUERY_ELASTICSEARCH);
        }
    }

    /**
     * 更新指定ID的数据
     * @param docUpdate
     * @return Boolean
     */
    @Override
    public Boolean docUpdateById(DocUpdate docUpdate){
        Boolean flag = true;
        log.info(" start to execute batch update , index : {} , size : {} ", docUpdate.getIndex(), Optional.ofNullable(docUpdate.getIdList()).map(List::size).orElse(0));
        AtomicReference<BulkProcessor> processor = new AtomicReference<>(elasticRestClientUtils.getBulkProcessor(restHighLevelClient));
        // Both maps merge into one partial document; dataMap is copied second, so on a shared key
        // its value wins, e.g. dataMapObject {a:1} and dataMap {a:"2"} yield {a:"2"}.
        Map<String, Object> dataMapObject = new HashMap<>();
        Optional.ofNullable(docUpdate.getDataMapObject()).ifPresent(o -> dataMapObject.putAll(docUpdate.getDataMapObject()));
        Optional.ofNullable(docUpdate.getDataMap()).ifPresent(o -> dataMapObject.putAll(docUpdate.getDataMap()));
        try {
                Optional.ofNullable(docUpdate.getIdList())
                        .filter(CollectionsUtils::notEmpty)
                        .ifPresent(i -> i.forEach(k -> {
                            UpdateRequest updateRequest = new UpdateRequest(docUpdate.getIndex(), k);
                            // Every id receives the same merged map as its partial document.
                            updateRequest.doc(dataMapObject, XContentType.JSON);
                            // With upsert enabled a missing id is created with just these fields
                            // instead of failing as not found.
                            updateRequest.docAsUpsert(true);

                            if(StringUtils.isNotBlank(docUpdate.getRouting())){
                                updateRequest.routing(docUpdate.getRouting());
                            }
                            processor.get().add(updateRequest);

                        }));
                // Same close-and-wait rule as docBatchDeleteById: a timeout is thrown, caught
                // below, the processor closed and UPDATE_DOC_FAILED raised.
                if(!processor.get().awaitClose(processorCloseTime,TimeUnit.SECONDS))
                    throw new BusinessException(Status.UPDATE_DOC_FAILED);
        }catch (Exception e){
            processor.get().close();
            log.error(" update doc error,e :{} ",e);
            throw new BusinessException(Status.UPDATE_DOC_FAILED);
        }
        log.info(" execute batch update success , index : {} , size : {} ",docUpdate.getIndex(),Optional.ofNullable(docUpdate.getIdList()).map(List::size).orElse(0));
        return flag;
    }

    /**
     * 执行painless脚本
     * @param docPainlessUpdate
     * @return Boolean
     */
    @Override
    public Boolean docAllUpdate(DocPainlessUpdate docPainlessUpdate) {
        Boolean flag = true;
        try {
            UpdateByQueryRequest request = new UpdateByQueryRequest(new String[]{docPainlessUpdate.getIndex()});
            // Version conflicts on documents changed during the run are counted and skipped rather
            // than aborting the whole operation.
            request.setConflicts("proceed");
            // Match-all means the script runs against every document in the index.
            request.setQuery(QueryBuilders.matchAllQuery());
            Map<String, Object> parameters = docPainlessUpdate.getDataMapObject();
            // dataMapObject is passed as the script params, which the painless source reads as
            // params.<key>.
            Script inline = new Script(ScriptType.INLINE, "painless", docPainlessUpdate.getPainless(), parameters);
            request.setScript(inline);
            BulkByScrollResponse bulkResponse = restHighLevelClient.updateByQuery(request, RequestOptions.DEFAULT);
            // Only the updated count is logged; the method returns true whatever it is, zero
            // included.
            Long updatedDocuments = bulkResponse.getUpdated();
            log.info("update all documents rows:{}", updatedDocuments);
        }catch(IOException e){
            log.error(" update all doc error,e :{} ", e);
            throw new BusinessException(Status.UPDATE_DOC_FAILED);
        }
        return flag;
    }

    /**
     * 查询索引结构
     * @param index
     * @return Object
     */
    @Override
    public Object indicesGet(Index index) {
        // A blank name is rejected before any request is sent.
        if(StringUtils.isBlank(index.getName()))
            throw new BusinessException(Status.INDEX_NAME_IS_NULL);

        try {
            IndicesDetailsInfo indicesDetailsInfo = new IndicesDetailsInfo();
            GetIndexRequest request = new GetIndexRequest(new String[] { index.getName() });
            GetIndexResponse getIndexResponse = restHighLevelClient.indices().get(request, RequestOptions.DEFAULT);
            // Hutool copies only properties whose names match between the response and
            // IndicesDetailsInfo; anything else in the response is dropped.
            BeanUtil.copyProperties(getIndexResponse, indicesDetailsInfo);
            return indicesDetailsInfo;

        } catch (IOException e) {
            log.error(" query es structure details info error , e: {} ", e);
            throw new BusinessException(Status.QUERY_INDEX_STRUCTURE_FAILED);
        }
    }

}
