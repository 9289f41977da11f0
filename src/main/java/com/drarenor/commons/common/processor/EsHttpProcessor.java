/*
 * Implements the EsBaseProcessor index and document operations over HTTP through
 * HttpOprationEsClient, as the Spring bean esHttpProcessor when default.elastic.enable is true.
 * Each operation turns an Index, DocInsert, DocDelete, DocUpdate or DocQuery entity into the
 * matching HttpIndexRequest, HttpInsertRequest, HttpDeleteRequest, HttpUpdateRequest or
 * HttpSearchRequest. It copies routing only when routing is non-blank, then hands the request to
 * the client. Batch operations return true early when their list or map is empty. Failures in the
 * create, batch and query operations are logged and rethrown as BusinessException with a fixed
 * message. indicesGet returns null.
 */
package com.drarenor.commons.common.processor;

import com.drarenor.commons.common.esclient.HttpOprationEsClient;
import com.drarenor.commons.common.esclient.request.HttpDeleteRequest;
import com.drarenor.commons.common.esclient.request.HttpIndexRequest;
import com.drarenor.commons.common.esclient.request.HttpInsertRequest;
import com.drarenor.commons.common.esclient.request.HttpSearchRequest;
import com.drarenor.commons.common.esclient.request.HttpUpdateRequest;
import com.drarenor.commons.entity.DocDelete;
import com.drarenor.commons.entity.DocInsert;
import com.drarenor.commons.entity.DocQuery;
import com.drarenor.commons.entity.DocUpdate;
import com.drarenor.commons.entity.Index;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * es - lowlevel client 处理器
 */

@Slf4j
@Component(value = "esHttpProcessor")
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class EsHttpProcessor extends EsBaseProcessor {

    /**
     * This is injected separately from the private field of the same type in EsBaseProcessor.
     */
    @Autowired
    private HttpOprationEsClient httpOprationEsClient;


    /**
     * Creates the index only if it does not exist yet. An index that is already there is reported
     * as INDEX_ALREADY_EXISTS; every other failure is turned into a generic BusinessException.
     */
    @Override
    public Boolean indexCreate(Index index) {
        // flag is assigned only here, so a normal return is always true.
        Boolean flag = true;
        try {
            // An IOException from the existence check is caught below and becomes the generic
            // error.
            if (checkIndexExists(index)) {
                log.info(" index already exists ! ");
                // The catch block below passes this exception on unchanged.
                throw new BusinessException(Status.INDEX_ALREADY_EXISTS);
            }
            HttpIndexRequest httpIndexRequest = new HttpIndexRequest(index.getName());
            // The index parameter string is attached only when it is non-blank; otherwise the
            // request carries just the name.
            Optional.ofNullable(index.getIndexParam())
                    .filter(StringUtils::isNotBlank)
                    .ifPresent(i -> httpIndexRequest.setIndexParam(i));
            String resultInfo = httpOprationEsClient.indices().create(httpIndexRequest);
            log.info(" create index result : {} ", resultInfo);
            return flag;
        } catch (Exception e) {
            log.error(" create index error , e : {} ", e);
            // The already-exists case is recognised by comparing the message with that status's
            // message. Any other exception, including other BusinessExceptions, becomes the
            // generic one.
            throw e instanceof BusinessException && Status.INDEX_ALREADY_EXISTS.getMsg().equals(e.getMessage()) ? (BusinessException) e : new BusinessException("create index error !");
        }

    }

    @Override
    public Boolean checkIndexExists(Index index) throws IOException {
        // Returns the client's existence answer directly; IOException is not wrapped here.
        HttpIndexRequest httpIndexRequest = new HttpIndexRequest(index.getName());
        return httpOprationEsClient.indices().exists(httpIndexRequest);
    }

    @Override
    public Object docBatchInsert(DocInsert docs) throws Exception {

        Boolean flag = true;
        try {
            // An empty data map, as judged by CollectionsUtils.notEmpty, returns true without any
            // request.
            if (!CollectionsUtils.notEmpty(docs.getDataMap())) {
                log.info(" es data batch insert , index : {} , size is zero ! ", docs.getIndex());
                return flag;
            }
            log.info(" start to execute batch insert , index : {} , size : {} ", docs.getIndex(), docs.getDataMap().size());
            // Index and type come from the DocInsert, and the URL is left unset.
            HttpInsertRequest httpInsertRequest = new HttpInsertRequest(docs.getIndex(), docs.getType());
            if (StringUtils.isNotBlank(docs.getAttachment())) {
                // The attachment value is used as the ingest pipeline name for the bulk insert.
                httpInsertRequest.setPipeline(docs.getAttachment());
            }
            if (StringUtils.isNotBlank(docs.getRouting())) {
                // Only non-blank routing reaches routing(), so its empty-to-null branch is not
                // taken here.
                httpInsertRequest.routing(docs.getRouting());
            }
            httpInsertRequest.setDataMap(docs.getDataMap());
            httpOprationEsClient.bulkInsert(httpInsertRequest);
            log.info(" execute batch insert success , index : {} , size : {} ", docs.getIndex(), docs.getDataMap().size());
            return flag;
        } catch (Exception e) {
            log.error(" doc batch insert error , e : {} ", e);
            throw new BusinessException("doc insert error !");

        }

    }

    @Override
    public Boolean docBatchDeleteById(DocDelete docs) {
        Boolean flag = true;
        // This check runs outside the try, so an empty list returns true without contacting the
        // cluster.
        if (!CollectionsUtils.notEmpty(docs.getDataList())) {
            log.info(" es data batch delete by id , index : {} , size is zero ! ", docs.getIndex());
            return flag;
        }
        log.info(" start to execute batch delete , index : {} , size : {} ", docs.getIndex(), docs.getDataList().size());
        try {
            HttpDeleteRequest httpDeleteRequest = new HttpDeleteRequest(docs.getIndex(), docs.getType());
            if (StringUtils.isNotBlank(docs.getRouting())) {
                httpDeleteRequest.routing(docs.getRouting());
            }
            httpDeleteRequest.setDataList(docs.getDataList());
            httpOprationEsClient.bulkDeleteById(httpDeleteRequest);

        } catch (Exception e) {
            log.error(" delete doc error,e :{} ", e);
            throw new BusinessException("delete doc error ！");

        }
        // Reached only when the bulk delete did not throw.
        log.info(" execute batch delete success , index : {} , size : {} ", docs.getIndex(), docs.getDataList().size());
        return flag;
    }

    @Override
    public Object docDeleteByQuery(DocQuery docQuery) {
        Boolean flag = true;
        try {
            // Delete-by-query reuses HttpSearchRequest to carry the index, type, routing and query
            // body.
            HttpSearchRequest httpSearchRequest = new HttpSearchRequest(docQuery.getIndex(), docQuery.getType());
            if (StringUtils.isNotBlank(docQuery.getRouting())) {
                httpSearchRequest.routing(docQuery.getRouting());
            }
            // The raw param string is used as the delete query; jsonParam is serialised when it is null.
            httpSearchRequest.setQueryParam(docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam());
            httpOprationEsClient.docDeleteByQuery(httpSearchRequest);
        } catch (Exception e) {
            log.error(" doc delete by query error , e:{}", e);
            throw new BusinessException("doc delete by query error");

        }
        // Returns Boolean true, typed as Object.
        return flag;
    }

    @Override
    public Object query(DocQuery docQuery) {
        try {
            // As in delete-by-query, the raw param string wins, and jsonParam is serialised only
            // when param is null.
            String queryParamJson = docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam();
            HttpSearchRequest httpSearchRequest = new HttpSearchRequest(docQuery.getIndex(), docQuery.getType());
            if (StringUtils.isNotBlank(docQuery.getRouting())) {
                httpSearchRequest.routing(docQuery.getRouting());
            }
            httpSearchRequest.setQueryParam(queryParamJson);
            // The client returns the raw response body as a string.
            String searchResponse = httpOprationEsClient.query(httpSearchRequest);
            log.info(" searchResponse : {} ", searchResponse);
            // Parses the raw response string into a JSON object for the caller.
            return JSONUtils.parseObject(searchResponse);
        } catch (Exception e) {
            log.info(" query es error , e: {} ", e);
            throw new BusinessException("query es error !");
        }

    }

    @Override
    public Boolean docUpdateById(DocUpdate docUpdate) throws Exception {
        Boolean flag = true;
        // An empty id list returns true before any request is built.
        if (!CollectionsUtils.notEmpty(docUpdate.getIdList())) {
            log.info(" es data batch update by id , index : {} , size is zero ! ", docUpdate.getIndex());
            return flag;
        }
        log.info(" start to execute batch update , index : {} , size : {} ", docUpdate.getIndex(), docUpdate.getIdList().size());
        try {
            HttpUpdateRequest httpUpdateRequest = new HttpUpdateRequest(docUpdate.getIndex(), docUpdate.getType());
            if (StringUtils.isNotBlank(docUpdate.getRouting())) {
                httpUpdateRequest.routing(docUpdate.getRouting());
            }
            Map<String, String> dataMap = new HashMap<>();
            // Every id gets the same JSON string of the update's data map. Ids a and b with data
            // {"status":1} give two entries whose value is {"status":1}, and a repeated id
            // collapses into one entry.
            Optional.ofNullable(docUpdate.getIdList())
                    .filter(CollectionsUtils::notEmpty)
                    .ifPresent(i -> i.forEach(k -> dataMap.put(k, JSONUtils.toJsonString(docUpdate.getDataMap()))));
            httpUpdateRequest.setDataMap(dataMap);
            httpOprationEsClient.bulkUpdateById(httpUpdateRequest);
        } catch (Exception e) {
            log.error(" update doc error,e :{} ", e);
            throw new BusinessException(" update doc error!");

        }
        // Logged only after bulkUpdateById returns without throwing.
        log.info(" execute batch update success , index : {} , size : {} ", docUpdate.getIndex(), docUpdate.getIdList().size());
        return flag;
    }

    @Override
    public Object indicesGet(Index index) {
        // No lookup is made, and the result is always null.
        return null;
    }


}
