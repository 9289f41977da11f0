/*
 * Implements each EsBaseProcessor operation by returning null without contacting Elasticsearch,
 * and, unlike EsRestClientProcessor, carries the enable condition without a @Component annotation.
 */
package com.drarenor.commons.processor.es;

import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.es.DocPainlessUpdate;
import com.drarenor.entity.model.es.DocQuery;
import com.drarenor.entity.model.es.DocUpdate;
import com.drarenor.entity.model.es.Index;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

/**
 * ES service(sql)
 */
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class EsSqlProcessor extends EsBaseProcessor {

    private static final Logger log = LoggerFactory.getLogger(EsSqlProcessor.class);

    /**
     * Every method here returns null rather than a value or false, so a caller that unboxes a
     * Boolean result to boolean gets a NullPointerException.
     */
    @Override
    public Boolean indexCreate(Index index) {
        return null;
    }

    @Override
    public Boolean checkIndexExists(Index index) throws IOException {
        return null;
    }

    @Override
    public Object docBatchInsert(DocInsert docs) throws Exception {
        return null;
    }

    @Override
    public Boolean docBatchDeleteById(DocDelete docs){
        return null;
    }

    @Override
    public Object docDeleteByQuery(DocQuery docQuery) {
        return null;
    }

    @Override
    public Object query(DocQuery docQuery) {
        return null;
    }

    @Override
    public Boolean docUpdateById(DocUpdate docUpdate) throws Exception {
        return null;
    }

    @Override
    public Boolean docAllUpdate(DocPainlessUpdate docPainlessUpdate) {
        return null;
    }

    @Override
    public Object indicesGet(Index index) {
        return null;
    }

}
