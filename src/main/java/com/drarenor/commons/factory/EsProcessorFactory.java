/*
 * Picks the Elasticsearch processor bean from the Spring context for an operation type:
 * REST_CLIENT gets EsRestClientProcessor, and every other value, null included, gets
 * EsHttpProcessor.
 */
package com.drarenor.commons.factory;

import com.drarenor.commons.context.SpringApplicationContext;
import com.drarenor.commons.processor.es.EsBaseProcessor;
import com.drarenor.commons.processor.es.EsHttpProcessor;
import com.drarenor.commons.processor.es.EsRestClientProcessor;
import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;

public class EsProcessorFactory {
    public static EsBaseProcessor getEsProcessorParse(EsOprationTypeEnum esOprationTypeEnum) {
        EsBaseProcessor esBaseProcessor = null;
        // Null is handled before the switch because switching on a null enum throws
        // NullPointerException.
        if (esOprationTypeEnum == null) {
            return SpringApplicationContext.getBean(EsHttpProcessor.class);
        }
        switch (esOprationTypeEnum) {
            case REST_CLIENT:
                esBaseProcessor = SpringApplicationContext.getBean(EsRestClientProcessor.class);
                break;
            default:
                esBaseProcessor = SpringApplicationContext.getBean(EsHttpProcessor.class);
                break;
        }
        return esBaseProcessor;
    }
}
