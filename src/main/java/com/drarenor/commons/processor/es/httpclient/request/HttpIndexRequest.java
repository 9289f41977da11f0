package com.drarenor.commons.processor.es.httpclient.request;

import lombok.Data;

/**
 * Request for index create and exists: name is the index, indexParam the optional definition JSON.
 */
@Data
public class HttpIndexRequest {

    private String name;

    private String indexParam;

    public HttpIndexRequest(String name) {
        this.name = name;
    }
}
