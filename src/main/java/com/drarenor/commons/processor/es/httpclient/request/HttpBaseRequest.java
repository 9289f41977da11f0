package com.drarenor.commons.processor.es.httpclient.request;

import lombok.Data;

/**
 * Common fields of the HTTP requests to Elasticsearch.
 */
@Data
public class HttpBaseRequest {

    protected String url;

    protected String index;

    protected String type;

    protected String routing;
}
