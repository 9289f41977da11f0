package com.drarenor.commons.utils;

import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;

import org.elasticsearch.action.bulk.BulkProcessor;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * ES rest client 工具
 */
@Component
public class ElasticRestClientUtils {

    private static final Logger log = LoggerFactory.getLogger(ElasticRestClientUtils.class);

    /**
     * default.elastic.op-mode; null until Spring sets it (or when it is not configured)
     */
    private static String opMode;

    @Value("${default.elastic.op-mode:}")
    public void setOpMode(String opMode) {
        ElasticRestClientUtils.opMode = opMode;
    }

    /**
     * 读取配置的ES操作方式 (default.elastic.op-mode, the same for every index); null when not
     * configured, so the factory falls back to the HTTP processor.
     */
    public static EsOprationTypeEnum readConfigEsOpMode(String index) {
        return EsOprationTypeEnum.of(opMode);
    }

    /**
     * A new bulk processor on each call, because callers close it with awaitClose.
     */
    public BulkProcessor getBulkProcessor(RestHighLevelClient client) {
        BulkProcessor.Listener listener = new BulkProcessor.Listener() {
            @Override
            public void beforeBulk(long executionId, BulkRequest request) {
                log.info(" bulk {} start , actions : {} ", executionId, request.numberOfActions());
            }

            @Override
            public void afterBulk(long executionId, BulkRequest request, BulkResponse response) {
                if (response.hasFailures()) {
                    log.error(" bulk {} failures : {} ", executionId, response.buildFailureMessage());
                }
            }

            @Override
            public void afterBulk(long executionId, BulkRequest request, Throwable failure) {
                log.error(" bulk {} error , e : {} ", executionId, failure);
            }
        };
        return BulkProcessor.builder((request, bulkListener) -> client.bulkAsync(request, RequestOptions.DEFAULT, bulkListener), listener).build();
    }
}
