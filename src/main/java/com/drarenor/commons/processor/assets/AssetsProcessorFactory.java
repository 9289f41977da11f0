/*
 * Maps a data catalog classification to the processor that handles it; the four processors are
 * injected by Spring, and each call for a given type returns that same injected instance.
 */
package com.drarenor.commons.processor.assets;

import com.drarenor.entity.enums.DataCatalogClassificationType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

@Component("assetsProcessorFactory")
@ConditionalOnProperty(name = "data.assets.enable", havingValue = "true", matchIfMissing = true)
public class AssetsProcessorFactory {

    private static final Logger log = LoggerFactory.getLogger(AssetsProcessorFactory.class);
    @Autowired
    private DataTableProcessor dataTableProcessor;
    @Autowired
    private DataPipelineProcessor dataPipelineProcessor;
    @Autowired
    private DataServiceProcessor dataServiceProcessor;
    @Autowired
    private DataQualityProcessor dataQualityProcessor;

    /**
     * 根据db类型获取对应的分发执行processor
     */
    public DataAssetsBaseProcessor getDbProcessor(DataCatalogClassificationType dataCatalogClassificationType) {
        // A null type throws NullPointerException here, before the default branch is reached.
        switch (dataCatalogClassificationType) {
            case DATA_TABLE:
                return dataTableProcessor;
            case DATA_API:
                return dataServiceProcessor;
            case DATA_PIPELINE:
                return dataPipelineProcessor;
            case DATA_QUALITY:
                return dataQualityProcessor;
            default:
                // Any enum constant other than the four handled ones lands here; it is logged with
                // its description and rejected with an unchecked exception.
                log.error("unsupport dataCatalogClassification type: {}", dataCatalogClassificationType.getDesc());
                throw new RuntimeException("not support db type");
        }
    }

}
