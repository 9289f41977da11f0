/*
 * Sends document-level ES requests over HTTP and returns each raw response body as a string. Every
 * method builds its URL from httpUrl and a template in Constants, and sends the httpBasicAccount
 * value as the Authorization header. Fields are set through the Lombok setters, so httpUrl and
 * httpBasicAccount must be set before any call. The bulk methods assemble a newline-delimited body
 * with one action line per entry, followed by a source line for index and update, and they add
 * optional pipeline and routing query parameters.
 */
package com.drarenor.commons.common.esclient;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.common.esclient.request.HttpDeleteRequest;
import com.drarenor.commons.common.esclient.request.HttpInsertRequest;
import com.drarenor.commons.common.esclient.request.HttpSearchRequest;
import com.drarenor.commons.common.esclient.request.HttpStatsRequest;
import com.drarenor.commons.common.esclient.request.HttpUpdateRequest;
import com.drarenor.commons.utils.HttpUtils;
import com.drarenor.commons.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Data
@Slf4j
public class HttpOprationEsClient {
    private String address;

    private String httpUrl;

    private String user;

    private String password;

    private String port;

    /**
     * Sent unchanged as the Authorization header value, so it must already hold the complete
     * header value.
     */
    private String httpBasicAccount;

    private HttpIndicesClient httpIndicesClient;

    /**
     * Returns the client set through setHttpIndicesClient, or null until then.
     */
    public final HttpIndicesClient indices() {
        return httpIndicesClient;
    }

    /**
     * 批量插入doc
     */
    public String bulkInsert(HttpInsertRequest httpInsertRequest) {
        // 数据map
        Map<String, String> data = httpInsertRequest.getDataMap();
        String url = String.format(Constants.ES_HTTP_BULK_TYPE_URL, httpUrl, httpInsertRequest.getIndex(),
                httpInsertRequest.getType());
        url = getPipelineAndRoutingParamUrl(url, httpInsertRequest.getPipeline(), httpInsertRequest.getRouting());

        StringBuilder sb = new StringBuilder();
        // Each map entry yields the action line with the key as _id, then the value as the
        // document source. Each value must be one line of JSON, since newlines separate bulk
        // records, and the bulk format requires the trailing newline after the last record. An
        // empty map sends an empty body.
        data.entrySet().forEach(i -> {
            sb.append(String.format(Constants.ES_HTTP_BULK_JSON_TYPE_ID, Constants.ES_INDEX, i.getKey()));
            sb.append("\n");
            sb.append(i.getValue());
            sb.append("\n");
        });
        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }

    /**
     * 批量删除doc
     */
    public String bulkDeleteById(HttpDeleteRequest httpDeleteRequest) {
        String url = String.format(Constants.ES_HTTP_BULK_TYPE_URL, httpUrl, httpDeleteRequest.getIndex(),
                httpDeleteRequest.getType());
        url = getPipelineAndRoutingParamUrl(url, null, httpDeleteRequest.getRouting());
        StringBuilder sb = new StringBuilder();
        // Delete entries take only the action line, with no source line.
        httpDeleteRequest.getDataList().stream().forEach(i -> {
            sb.append(String.format(Constants.ES_HTTP_BULK_JSON_TYPE_ID, Constants.ES_DELETE, i));
            sb.append("\n");
        });

        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }

    /**
     * 根据查询条件删除index 下的doc
     */
    public String docDeleteByQuery(HttpSearchRequest httpSearchRequest) {
        String url = String.format(Constants.ES_HTTP_DELETE_QUERY_URL, httpUrl, httpSearchRequest.getIndex());

        return HttpUtils.post(url, httpSearchRequest.getQueryParam(), null, getHttpEsHeader());
    }

    /**
     * 批量根据id更新doc
     */
    public String bulkUpdateById(HttpUpdateRequest httpUpdateRequest) {
        String url = String.format(Constants.ES_HTTP_BULK_TYPE_URL, httpUrl, httpUpdateRequest.getIndex(),
                httpUpdateRequest.getType());
        url = getPipelineAndRoutingParamUrl(url, null, httpUpdateRequest.getRouting());
        StringBuilder sb = new StringBuilder();
        httpUpdateRequest.getDataMap().entrySet().forEach(i -> {
            sb.append(String.format(Constants.ES_HTTP_BULK_JSON_TYPE_ID, Constants.ES_UPDATE, i.getKey()));
            sb.append("\n");
            // Wraps each value as {"doc": value}, so ES merges those fields into the existing
            // document instead of replacing it.
            sb.append(String.format(Constants.ES_HTTP_BULK_JSON_TYPE_DOC, i.getValue()));
            sb.append("\n");
        });

        return HttpUtils.post(url, String.valueOf(sb), null, getHttpEsHeader());
    }

    /**
     * 查询
     */
    public String query(HttpSearchRequest httpSearchRequest) {
        String url = String.format(Constants.ES_HTTP_SEARCH_URL, httpUrl, httpSearchRequest.getIndex(),
                httpSearchRequest.getType());

        return HttpUtils.get(url, httpSearchRequest.getQueryParam(), null, getHttpEsHeader());
    }

    /**
     * 查询索引存储信息
     */
    public String queryEsIndexStorageInfo(HttpStatsRequest httpStatsRequest) {
        String url = String.format(Constants.ES_HTTP_STATS_URL, httpUrl, httpStatsRequest.getIndex());
        return HttpUtils.get(url, null, null, getHttpEsHeader());
    }

    private String getPipelineAndRoutingParamUrl(String url, String pipeline, String routing) {
        if (StringUtils.isNotBlank(pipeline)) {
            // 是否有 ? 判断
            if (url.contains("?")) {
                url = url.concat("&");
            } else {
                url = url.concat("?");
            }

            url = url.concat(Constants.ES_PIPELINE).concat(Constants.CONSTANT_DELIMITER_EQUEL)
                    .concat(pipeline);

        }

        if (StringUtils.isNotBlank(routing)) {
            // 是否有 ? 判断
            if (url.contains("?")) {
                url = url.concat("&");
            } else {
                url = url.concat("?");
            }

            url = url.concat(Constants.ES_ROUTING).concat(Constants.CONSTANT_DELIMITER_EQUEL)
                    .concat(routing);

        }
        return url;
    }

    /**
     * 获取ES请求头
     *
     * @return Map<String, String>
     */
    public Map<String, String> getHttpEsHeader() {
        // Builds a new map on each call, so a caller may add headers to it without affecting other
        // requests.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(Constants.ES_HTTP_HEAD_AUTHORIZATION, httpBasicAccount);
        return headerMap;
    }
}
