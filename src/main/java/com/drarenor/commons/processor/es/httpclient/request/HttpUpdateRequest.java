/*
 * Carries a bulk partial update: index, type, routing, and dataMap from document id to a JSON
 * object of changed fields. bulkUpdateById wraps each value as {"doc": ...} under one update
 * action per entry.
 */
package com.drarenor.commons.processor.es.httpclient.request;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class HttpUpdateRequest extends HttpBaseRequest {

    private Map<String, String> dataMap;
    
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
    
    public HttpUpdateRequest routing(String routing) {
        // An empty routing string becomes null so the routing parameter is omitted, and the method
        // returns this for chaining.
        if(routing != null && routing.length() == 0){
            setRouting(null);
        } else {
            setRouting(routing);
        }
        
        return this;
    }
    
}
