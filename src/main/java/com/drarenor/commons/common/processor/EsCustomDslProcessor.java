/*
 * Subclass of EsBaseProcessor that carries the condition that the property default.elastic.enable
 * equals true. Each of its eight overrides of the abstract index and document operations returns
 * null without contacting Elasticsearch. The drop-index, task, storage, scripted-update and
 * mapping methods come unchanged from EsBaseProcessor.
 */
package com.drarenor.commons.common.processor;

import com.drarenor.commons.entity.DocDelete;
import com.drarenor.commons.entity.DocInsert;
import com.drarenor.commons.entity.DocQuery;
import com.drarenor.commons.entity.DocUpdate;
import com.drarenor.commons.entity.Index;

import java.io.IOException;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class EsCustomDslProcessor extends EsBaseProcessor {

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
    public Boolean docBatchDeleteById(DocDelete docs) {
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
    public Object indicesGet(Index index) {
        return null;
    }
}
