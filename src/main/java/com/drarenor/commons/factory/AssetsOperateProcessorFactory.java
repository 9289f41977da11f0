/*
 * Selects which of four injected asset processors handles a data catalog classification type,
 * returning it through the shared DataAssetsBaseProcessor type. Every lookup returns the same
 * instance held since construction.
 */
package com.drarenor.commons.factory;

import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.processor.assets.DataAssetsBaseProcessor;
import com.drarenor.commons.processor.assets.DataPipelineProcessor;
import com.drarenor.commons.processor.assets.DataQualityProcessor;
import com.drarenor.commons.processor.assets.DataServiceProcessor;
import com.drarenor.commons.processor.assets.DataTableProcessor;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * Registered as a bean only when data.assets.enable is "true" or unset; any other value leaves no
 * such bean.
 */
@Slf4j
@Component("assetsOperateProcessorFactory")
@ConditionalOnProperty(name = "data.assets.enable", havingValue = "true", matchIfMissing = true)
public class AssetsOperateProcessorFactory {
    private final DataTableProcessor dataTableProcessor;

    private final DataPipelineProcessor dataPipelineProcessor;

    private final  DataQualityProcessor dataQualityProcessor;

    private final DataServiceProcessor dataServiceProcessor;

    /**
     * DATA_API maps to the service processor, not a like-named one. A null type throws
     * NullPointerException at the switch, before the default branch can log.
     */
    public DataAssetsBaseProcessor getAssetsProcessor(final DataCatalogClassificationType dataCatalogClassificationType) {
        switch (dataCatalogClassificationType) {
            case DATA_TABLE:
                return dataTableProcessor;
            case DATA_API:
                return dataServiceProcessor;
            case DATA_PIPELINE:
                return dataPipelineProcessor;
            case DATA_QUALITY:
                return dataQualityProcessor;

            // Any other constant is logged by its description and rejected with BusinessException,
            // so a new enum constant fails here until it gets a case.
            default:
                log.error("un support dataCatalogClassification type: {}", dataCatalogClassificationType.getDesc());
                throw new BusinessException("not support dataCatalogClassification type");
        }
    }

    /**
     * Spring supplies all four processors here, and the final fields keep them fixed afterwards.
     */
    @Autowired
    public AssetsOperateProcessorFactory(
            final DataTableProcessor dataTableProcessor,
            final DataPipelineProcessor dataPipelineProcessor,
            final DataQualityProcessor dataQualityProcessor,
            final DataServiceProcessor dataServiceProcessor) {
        this.dataTableProcessor = dataTableProcessor;
        this.dataPipelineProcessor = dataPipelineProcessor;
        this.dataQualityProcessor = dataQualityProcessor;
        this.dataServiceProcessor = dataServiceProcessor;
    }

}
