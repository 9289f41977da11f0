/*
 * Carries the index, type, routing and a map from document id to a JSON source string for a bulk
 * update by id. EsHttpProcessor.docUpdateById builds that map and sets it through setDataMap.
 */
package com.drarenor.commons.common.esclient.request;

import com.drarenor.commons.processor.es.httpclient.request.HttpBaseRequest;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class HttpUpdateRequest extends HttpBaseRequest {
    /**
     * 构造方法传参中没有dataMap ！
     */

    public HttpUpdateRequest(String url, String index, String type, String routing) {
        this.url = url;
        this.index = index;
        this.type = type;
        this.routing = routing;
    }

    public HttpUpdateRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }

    public HttpUpdateRequest(String index) {
        this.index = index;
    }

    /**
     * Empty routing becomes null, and other values are kept unchanged. It returns the request
     * itself for chaining.
     */
    public HttpUpdateRequest routing(String routing) {
        if (null != routing && routing.length() == 0) {
            this.setRouting(null);
        } else {
            this.setRouting(routing);
        }
        return this;
    }

    private Map<String, String> dataMap;

}
