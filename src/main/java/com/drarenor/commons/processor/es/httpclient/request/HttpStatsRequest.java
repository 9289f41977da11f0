/*
 * Names the index whose _stats queryEsIndexStorageInfo reads. Only the index goes into that URL,
 * and the no-argument constructor leaves it unset.
 */
package com.drarenor.commons.processor.es.httpclient.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class HttpStatsRequest extends HttpBaseRequest {

    public HttpStatsRequest() { }
    
    public HttpStatsRequest(String index) {
        this.index = index;
    }
    
    public HttpStatsRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }
}
