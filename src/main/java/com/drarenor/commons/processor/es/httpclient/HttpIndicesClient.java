/*
 * Builds index-level Elasticsearch HTTP calls on top of an HttpOprationEsClient. It reads the base
 * URL and Authorization header from that client on every call, so later changes to the client's
 * fields apply to later requests. create sends a PUT of the request's index settings to the index
 * path, and exists queries the _cat/indices endpoint filtered by index name.
 */
package com.drarenor.commons.processor.es.httpclient;

import com.drarenor.commons.processor.es.httpclient.request.HttpIndexRequest;
import com.drarenor.commons.utils.HttpUtils;
import com.drarenor.commons.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * Thin client for index-level calls; all URLs and headers come from the shared
 * HttpOprationEsClient, so it exists only when default.elastic.enable is "true", like that bean.
 */
@Component
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public final class HttpIndicesClient {

    private final static Logger log = LoggerFactory.getLogger(HttpIndicesClient.class);
    private final HttpOprationEsClient httpOprationEsClient;
    
    public HttpIndicesClient(HttpOprationEsClient httpOprationEsClient) {
        this.httpOprationEsClient = httpOprationEsClient;
    }
    
    public String create(HttpIndexRequest indexRequest) {
        String url = String.format("%s/%s", httpOprationEsClient.getHttpUrl(), indexRequest.getName());
        
        Map<String, String> headerMap = httpOprationEsClient.getHttpEsHeader();
        
        // The index parameter string is sent unchanged as the PUT body, and the response text from
        // HttpUtils.put is returned to the caller.
        return HttpUtils.put(url, indexRequest.getIndexParam(), null, headerMap);
    }
    
    public Boolean exists(HttpIndexRequest indexRequest) {
        // The result starts as true and is set to false only when the response text passes
        // JSONUtils.checkJsonValid, in which case the response is also logged.
        Boolean flag = true;
        
        String url = String.format("%s/%s", httpOprationEsClient.getHttpUrl(), "_cat/indices");
        
        Map<String, String> headerMap = httpOprationEsClient.getHttpEsHeader();
        
        Map<String, Object> param = new HashMap<>();
        // The index name is sent as the "index" query parameter rather than as part of the path.
        param.put("index", indexRequest.getName());
        
        String resultInfo = HttpUtils.get(url, null, param, headerMap);
        
        if(JSONUtils.checkJsonValid(resultInfo)) {
            log.info("http es index exists :{}", resultInfo);
            flag = false;
        }
        
        return flag;
    }
}
