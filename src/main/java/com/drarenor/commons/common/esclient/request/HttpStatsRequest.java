/*
 * Carries the index, and optionally a type, for the storage statistics call that
 * EsBaseProcessor.queryEsIndexStorageInfo makes. The no-argument constructor leaves both unset.
 */
package com.drarenor.commons.common.esclient.request;

import com.drarenor.commons.processor.es.httpclient.request.HttpBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 集群状态信息 类
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HttpStatsRequest extends HttpBaseRequest {

    public HttpStatsRequest() {

    }
    public HttpStatsRequest(String index) {
        this.index = index;
    }

    public HttpStatsRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }

}
