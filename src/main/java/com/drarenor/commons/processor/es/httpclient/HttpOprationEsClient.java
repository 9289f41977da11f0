/*
 * Issues Elasticsearch REST calls over plain HTTP through HttpUtils: bulk insert, update and
 * delete by id, delete by query, search and index stats. Each method joins httpUrl with the
 * request's index, plus its type for bulk calls, to form a URL. It builds the body as a string and
 * sends it with a fresh header map that holds httpBasicAccount as Authorization. Fields are filled
 * through Lombok setters, so httpUrl and httpBasicAccount must be set before any call.
 */
package com.drarenor.commons.processor.es.httpclient;

import com.drarenor.commons.processor.es.httpclient.request.HttpDeleteRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpInsertRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpSearchRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpStatsRequest;
import com.drarenor.commons.processor.es.httpclient.request.HttpUpdateRequest;
import com.drarenor.commons.utils.HttpUtils;
import com.drarenor.commons.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class HttpOprationEsClient {

    private final static Logger log = LoggerFactory.getLogger(HttpOprationEsClient.class);
    
    //http address ip
    private String address;
    //http base url
    private String httpUrl;
    //http 账号
    private String user;
    //http 密码
    private String password;
    //http 端口
    private String port;
    //根据账号密码得到的Basic认证值
    private String httpBasicAccount;
    
    
    //=================================handler====================
    
    private HttpIndicesClient httpIndicesClient;

    public final HttpIndicesClient indices() {
        return httpIndicesClient;
    }

    
    public String bulkInsert(HttpInsertRequest httpInsertRequest) {
        Map<String, String> data = httpInsertRequest.getDataMap();
         
        // Example: httpUrl "base", index "logs" and type "doc" give "base/logs/doc/_bulk", and
        // pipeline and routing are then added as query parameters.
        String url = String.format("%s/%s/%s/_bulk", httpUrl, httpInsertRequest.getIndex(), httpInsertRequest.getType());
        
        url = getPipelineAndRoutingParamUrl(url, httpInsertRequest.getPipeline(), httpInsertRequest.getRouting());
        
        StringBuilder sb = new StringBuilder();
        
        data.entrySet().forEach(i -> {
            // Each map key becomes the _id in an index action line, and the map value is the raw
            // JSON source on the next line. Every line ends with a newline, including the last
            // one, which the bulk format requires.
            sb.append(String.format("{\"%s\":{\"_id\": \"%s\"}}", "index", i.getKey()));
            sb.append("\n");
            sb.append(i.getValue());
            sb.append("\n");
        });
        
        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }
    
    
    public String bulkDeleteById(HttpDeleteRequest httpDeleteRequest) {
        String url = String.format("%s/%s/%s/_bulk", httpUrl, httpDeleteRequest.getIndex(), httpDeleteRequest.getType());
        // The pipeline is passed as null, so only routing can be added to the delete URL.
        url = getPipelineAndRoutingParamUrl(url, null, httpDeleteRequest.getRouting());
        
        StringBuilder sb = new StringBuilder();
        
        httpDeleteRequest.getDataList().stream().forEach(i -> {
            // Delete actions have no source line, so each id produces exactly one line.
            sb.append(String.format("{\"%s\":{\"_id\": \"%s\"}}", "delete", i));
            sb.append("\n");
        });
        
        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }
    
    public String docDeleteByQuery(HttpSearchRequest httpSearchRequest) {
        String url = String.format("%s/%s/_delete_by_query", httpUrl, httpSearchRequest.getIndex());
        // The query JSON string is posted unchanged as the body, and the type is not part of this
        // URL.
        return HttpUtils.post(url, httpSearchRequest.getQueryParam(), null, getHttpEsHeader());
    }
    
    public String bulkUpdateById(HttpUpdateRequest httpUpdateRequest) {
        String url = String.format("%s/%s/%s/_bulk", httpUrl, httpUpdateRequest.getIndex(), httpUpdateRequest.getType());
        url = getPipelineAndRoutingParamUrl(url, null, httpUpdateRequest.getRouting());
        
        StringBuilder sb = new StringBuilder();
        
        httpUpdateRequest.getDataMap().entrySet().forEach(i -> {
            sb.append(String.format("{\"%s\":{\"_id\": \"%s\"}}", "update", i.getKey()));
            sb.append("\n");
            // Each value is wrapped as {"doc": value}, so it must be a JSON object that holds only
            // the fields to change.
            sb.append(String.format("{\"doc\":%s}", i.getValue()));
            sb.append("\n");
        });
        
        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }
    
    public String query(HttpSearchRequest httpSearchRequest) {
        String url = String.format("%s/%s/_search", httpUrl, httpSearchRequest.getIndex(), httpSearchRequest.getType());
        
        return HttpUtils.get(url, httpSearchRequest.getQueryParam(), null, getHttpEsHeader());
    }
    
    
    
    public String queryEsIndexStorageInfo(HttpStatsRequest httpStatsRequest) {
        String url = String.format("%s/%s/_stats", httpUrl, httpStatsRequest.getIndex());
        return HttpUtils.get(url, null, null, getHttpEsHeader());
    }


    
    private String getPipelineAndRoutingParamUrl(String url, String pipeline, String routing) {
        
        // A parameter is added only when it is non-blank, with "?" before the first one and "&"
        // before any later one. For example, pipeline "p" and routing "r" on "base/logs/doc/_bulk"
        // give "base/logs/doc/_bulk?pipeline=p&routing=r", and routing alone gives
        // "base/logs/doc/_bulk?routing=r".
        if(StringUtils.isNotBlank(pipeline)) {
            if(url.contains("?")) {
                url = url.concat("&");
            } else {
                url = url.concat("?");
            }
            
            url = url.concat("pipeline").concat("=").concat(pipeline);
        }
        
        if(StringUtils.isNotBlank(routing)) {
            if(url.contains("?")) {
                url = url.concat("&");
            } else {
                url = url.concat("?");
            }
            
            url = url.concat("routing").concat("=").concat(routing);
        }
        
        return url;
    }

    
    public Map<String, String> getHttpEsHeader() {
        // A new map is built on each call, so a caller can add to it without affecting other
        // requests.
        Map<String, String> headerMap = new HashMap<>();
        
        headerMap.put("Authorization", httpBasicAccount);
        
        return headerMap;
    }
    
   

}
