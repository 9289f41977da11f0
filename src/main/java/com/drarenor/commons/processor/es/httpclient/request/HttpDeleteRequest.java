/*
 * Pairs an index and type set at construction with a list of document ids, and offers a routing
 * setter that returns the same request for chaining.
 */
package com.drarenor.commons.processor.es.httpclient.request;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request for bulkDeleteById: dataList holds the document ids.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class HttpDeleteRequest extends HttpBaseRequest {

    private List<String> dataList;

    public HttpDeleteRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }

    public HttpDeleteRequest routing(String routing) {
        // An empty routing string is stored as null, matching routing(null); whitespace-only
        // values are kept as given.
        if(routing != null && routing.length() == 0){
            setRouting(null);
        } else {
            setRouting(routing);
        }

        return this;
    }
}
