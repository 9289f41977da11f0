/*
 * Carries the data for a bulk insert: the target index, type and routing, an optional ingest
 * pipeline, and dataMap from document id to JSON source. bulkInsert turns this data into index
 * action lines.
 */
package com.drarenor.commons.processor.es.httpclient.request;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class HttpInsertRequest extends HttpBaseRequest {
    
    private Map<String, String> dataMap;
    
    private String pipeline;
    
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
    
    public HttpInsertRequest routing(String routing) {
        // An empty string is stored as null, so no routing parameter is sent, and the method
        // returns this so calls can be chained.
        if(routing != null && routing.length() == 0){
            setRouting(null);
        } else {
            setRouting(routing);
        }
        
        return this;
    }
    
}
