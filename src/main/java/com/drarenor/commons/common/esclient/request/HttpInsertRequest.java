/*
 * Carries the target URL, index, type and routing, plus a string data map and an optional ingest
 * pipeline, for a bulk insert. EsHttpProcessor.docBatchInsert fills it and passes it to
 * HttpOprationEsClient.bulkInsert.
 */
package com.drarenor.commons.common.esclient.request;

import com.drarenor.commons.processor.es.httpclient.request.HttpBaseRequest;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors. Because callSuper is false, equals and hashCode compare only
 * dataMap and pipeline, and ignore the inherited index and routing.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HttpInsertRequest extends HttpBaseRequest {

    public HttpInsertRequest(String url, String index, String type, String routing) {
        this.url = url;
        this.index = index;
        this.type = type;
        this.routing = routing;
    }

    public HttpInsertRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }

    public HttpInsertRequest(String index) {
        this.index = index;
    }

    /**
     * An empty routing string is stored as null, and any other value as given. It returns this so
     * that calls can be chained.
     */
    public HttpInsertRequest routing(String routing) {
        if (null != routing && routing.length() == 0) {
            this.setRouting(null);
        } else {
            this.setRouting(routing);
        }
        return this;
    }

    private Map<String,String> dataMap;
    private String pipeline;

}
