/*
 * Handles index-level ES calls, taking the base URL and Authorization header from the shared
 * HttpOprationEsClient. create sends a PUT of the index parameters to base/name and returns the
 * raw response, and exists queries _cat/indices filtered by the index name.
 */
package com.drarenor.commons.common.esclient;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.common.esclient.request.HttpIndexRequest;
import com.drarenor.commons.utils.HttpUtils;
import com.drarenor.commons.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public final class HttpIndicesClient {
    private final HttpOprationEsClient httpOprationEsClient;

    public HttpIndicesClient(HttpOprationEsClient httpOprationEsClient) {
        this.httpOprationEsClient = httpOprationEsClient;
    }

    public String create(HttpIndexRequest indexRequest) {
        String url = String.format(Constants.ES_HTTP_INDEX_URL, httpOprationEsClient.getHttpUrl(),
                indexRequest.getName());
        Map<String, String> headerMap = httpOprationEsClient.getHttpEsHeader();

        return HttpUtils.put(url, indexRequest.getIndexParam(), null, headerMap);
    }

    public Boolean exists(HttpIndexRequest indexRequest) {
        Boolean flag = true;
        // Builds base/_cat/indices and passes the name as the index query parameter, not in the
        // path.
        String url = String.format(Constants.ES_HTTP_INDEX_URL, httpOprationEsClient.getHttpUrl(), "_cat/indices");
        Map<String, String> headerMap = httpOprationEsClient.getHttpEsHeader();
        Map<String, Object> param = new HashMap<>();
        param.put("index", indexRequest.getName());
        String resultInfo = HttpUtils.get(url, null, param, headerMap);

        // The flag starts true and turns false only when the response parses as JSON; _cat/indices
        // answers in plain text by default, so a JSON body is read here as an error reply.
        if (JSONUtils.checkJsonValid(resultInfo)) {
            log.info("http es index exists :{}", resultInfo);
            flag = false;
        }

        return flag;
    }

}
