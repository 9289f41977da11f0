/*
 * Implements the EsBaseProcessor operations over HTTP. Each method copies index, type, routing and
 * payload from a Doc or Index model into an httpclient request object and hands it to
 * HttpOprationEsClient. Batch insert, delete and update treat a null or empty input as success and
 * return true without a call. Routing is set only when non-blank. Failures are logged and rethrown
 * as BusinessException with a status or an i18n message, so the create, batch and delete-by-query
 * methods return true whenever they return at all. docAllUpdate and indicesGet return null.
 */
package com.drarenor.commons.processor.es;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.processor.es.httpclient.HttpOprationEsClient;
import com.drarenor.commons.processor.es.httpclient.request.HttpDeleteRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpIndexRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpInsertRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpSearchRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpUpdateRequest;
import com.drarenor.commons.utils.CollectionsUtils;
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

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * Registered under the bean name esHttpProcessor, and only when default.elastic.enable is true.
 */
@Component("esHttpProcessor")
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class EsHttpProcessor extends EsBaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(EsHttpProcessor.class);

    /**
     * The base class's client field is private, so this class injects its own reference for every
     * call below.
     */
    @Autowired
    private HttpOprationEsClient httpOprationEsClient;

    @Override
    public Boolean indexCreate(Index index) {
        Boolean flag = true;
        try {
            // An existing index is reported as INDEX_ALREADY_EXISTS; the catch below turns every
            // other failure into CREATE_INDEX_FAILED.
            if (checkIndexExists(index)) {
                log.info(" index already exists ! ");
                throw new BusinessException(Status.INDEX_ALREADY_EXISTS);
            }
            HttpIndexRequest httpIndexRequest = new HttpIndexRequest(index.getName());
            // The index parameter text is attached only when non-blank. Otherwise the request
            // carries just the index name.
            Optional.ofNullable(index.getIndexParam()).filter(StringUtils::isNotBlank).ifPresent(i -> httpIndexRequest.setIndexParam(i));
            String resultInfo = httpOprationEsClient.indices().create(httpIndexRequest);
            log.info(" create index result : {} ", resultInfo);
        } catch (Exception e) {
            log.error(" create index error , e : {} ", e);
            // Only a BusinessException whose message equals the INDEX_ALREADY_EXISTS message
            // passes through unchanged. Any other failure, including an IOException from the
            // exists check or another BusinessException, becomes CREATE_INDEX_FAILED.
            throw e instanceof BusinessException && Status.INDEX_ALREADY_EXISTS.getMsg().equals(e.getMessage()) ? (BusinessException) e : new BusinessException(Status.CREATE_INDEX_FAILED);
        }
        return flag;
    }

    @Override
    public Boolean checkIndexExists(Index index) throws IOException {
        HttpIndexRequest httpIndexRequest = new HttpIndexRequest(index.getName());
        // Returns the client's existence answer as is. An IOException goes to the caller, and
        // indexCreate turns it into CREATE_INDEX_FAILED.
        return httpOprationEsClient.indices().exists(httpIndexRequest);
    }

    @Override
    public Object docBatchInsert(DocInsert docs) throws Exception {
        Boolean flag = true;
        try {
            // A null or empty data map returns true without any request.
            if (!CollectionsUtils.notEmpty(docs.getDataMap())) {
                log.info(" es data batch insert , index : {} , size is zero ! ", docs.getIndex());
                return flag;
            }
            log.info(" start to execute batch insert , index : {} , size : {} ", docs.getIndex(), docs.getDataMap().size());
            // Unlike delete and update, the type is passed through unchanged, even when null.
            HttpInsertRequest httpInsertRequest = new HttpInsertRequest(docs.getIndex(), docs.getType());
            if (StringUtils.isNotBlank(docs.getAttachment())) {
                httpInsertRequest.setPipeline(docs.getAttachment());
            }
            if (StringUtils.isNotBlank(docs.getRouting())) {
                httpInsertRequest.routing(docs.getRouting());
            }
            httpInsertRequest.setDataMap(docs.getDataMap());
            // The whole map goes out in one bulkInsert call.
            httpOprationEsClient.bulkInsert(httpInsertRequest);
            log.info(" execute batch insert success , index : {} , size : {} ", docs.getIndex(), docs.getDataMap().size());
        } catch (Exception e) {
            log.error(" doc batch insert error , e : {} ", e);
            // The message comes from the DOC_INSERT_ERROR entry of the default message source. The
            // original exception is only logged.
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "DOC_INSERT_ERROR"));
        }
        return flag;
    }

    @Override
    public Boolean docBatchDeleteById(DocDelete docs) {
        Boolean flag = true;
        if (!CollectionsUtils.notEmpty(docs.getDataList())) {
            log.info(" es data batch delete by id , index : {} , size is zero ! ", docs.getIndex());
            return flag;
        }
        log.info(" start to execute batch delete , index : {} , size : {} ", docs.getIndex(), docs.getDataList().size());
        try {
            // A missing type falls back to "_doc", as in DocInsert.
            HttpDeleteRequest httpDeleteRequest = new HttpDeleteRequest(docs.getIndex(), Optional.ofNullable(docs.getType()).orElse(Constants.ES_DEFAULT_TYPE));
            if (StringUtils.isNotBlank(docs.getRouting())) {
                httpDeleteRequest.routing(docs.getRouting());
            }
            httpDeleteRequest.setDataList(docs.getDataList());
            // All ids go out in one bulkDeleteById call. The success log after the try runs only
            // when that call did not throw.
            httpOprationEsClient.bulkDeleteById(httpDeleteRequest);
        } catch (Exception e) {
            log.error(" delete doc error,e :{} ", e);
            throw new BusinessException(Status.DELETE_DOC_FAILED);
        }
        log.info(" execute batch delete success , index : {} , size : {} ", docs.getIndex(), docs.getDataList().size());
        return flag;
    }

    @Override
    public Object docDeleteByQuery(DocQuery docQuery) {
        Boolean flag = true;
        try {
            // The type is passed unchanged here, as in query.
            HttpSearchRequest httpSearchRequest = new HttpSearchRequest(docQuery.getIndex(), docQuery.getType());
            if (StringUtils.isNotBlank(docQuery.getRouting())) {
                httpSearchRequest.routing(docQuery.getRouting());
            }
            // The raw param string is sent; as in query(), jsonParam is serialized when param is null.
            httpSearchRequest.setQueryParam(docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam());
            // The client's result is not inspected. The method returns true once the call
            // completes without an exception.
            httpOprationEsClient.docDeleteByQuery(httpSearchRequest);
        } catch (Exception e) {
            log.error(" doc delete by query error , e:{}", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "DOC_DELETE_ERROR_QUERY_DOC"));
        }
        return flag;
    }

    @Override
    public Object query(DocQuery docQuery) {
        try {
            // A non-null param string takes precedence. Otherwise jsonParam is serialized; for
            // example, a null param with jsonParam holding a query map sends that map as JSON
            // text.
            String queryParamJson = docQuery.getParam() == null ? JSONUtils.toJsonString(docQuery.getJsonParam()) : docQuery.getParam();
            HttpSearchRequest httpSearchRequest = new HttpSearchRequest(docQuery.getIndex(), docQuery.getType());
            if (StringUtils.isNotBlank(docQuery.getRouting())) {
                httpSearchRequest.routing(docQuery.getRouting());
            }
            httpSearchRequest.setQueryParam(queryParamJson);
            String searchResponse = httpOprationEsClient.query(httpSearchRequest);
            log.info(" searchResponse : {} ", searchResponse);
            // The raw response is logged at info level and parsed into a generic JSON object. Any
            // failure, including a parse error, becomes QUERY_ELASTICSEARCH.
            return JSONUtils.parseObject(searchResponse);
        } catch (Exception e) {
            log.info(" query es error , e: {} ", e);
            throw new BusinessException(Status.QUERY_ELASTICSEARCH);
        }
    }

    @Override
    public Boolean docUpdateById(DocUpdate docUpdate) throws Exception {
        Boolean flag = true;
        if (!CollectionsUtils.notEmpty(docUpdate.getIdList())) {
            log.info(" es data batch update by id , index : {} , size is zero ! ", docUpdate.getIndex());
            return flag;
        }
        log.info(" start to execute batch update , index : {} , size : {} ", docUpdate.getIndex(), docUpdate.getIdList().size());
        try {
            HttpUpdateRequest httpUpdateRequest = new HttpUpdateRequest(docUpdate.getIndex(), Optional.ofNullable(docUpdate.getType()).orElse(Constants.ES_DEFAULT_TYPE));
            if (StringUtils.isNotBlank(docUpdate.getRouting())) {
                httpUpdateRequest.routing(docUpdate.getRouting());
            }
            // Every id maps to the same JSON of the update's data map, so all listed documents get
            // identical changes. For example, ids [a, b] with data {status: 1} give two entries
            // holding the same serialized data.
            Map<String, String> dataMap = new HashMap<>();
            Optional.ofNullable(docUpdate.getIdList()).filter(CollectionsUtils::notEmpty).ifPresent(i -> {
                i.forEach(k -> {
                    dataMap.put(k, JSONUtils.toJsonString(docUpdate.getDataMap()));
                });
            });
            httpUpdateRequest.setDataMap(dataMap);
            // All ids go out in one bulkUpdateById call.
            httpOprationEsClient.bulkUpdateById(httpUpdateRequest);
        } catch (Exception e) {
            log.error(" update doc error,e :{} ", e);
            throw new BusinessException(Status.UPDATE_DOC_FAILED);
        }
        log.info(" execute batch update success , index : {} , size : {} ", docUpdate.getIndex(), docUpdate.getIdList().size());
        return flag;
    }

    @Override
    public Boolean docAllUpdate(DocPainlessUpdate docPainlessUpdate) {
        // Returns null without contacting the cluster.
        return null;
    }

    @Override
    public Object indicesGet(Index index) {
        // Returns null without contacting the cluster.
        return null;
    }
}
