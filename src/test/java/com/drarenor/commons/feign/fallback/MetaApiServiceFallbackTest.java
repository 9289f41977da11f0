/*
 * Starts the application with meta.feign.enable=false and calls MetaService with no server
 * running. Reads and deleteByGuid must still answer with success or non-null data. The two
 * catalog-binding writes must answer SEND_HTTP_REQUEST_ERROR.
 */
package com.drarenor.commons.feign.fallback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarenor.commons.feign.client.MetaService;
import com.drarenor.entity.dto.catalog.UpdateAssetCatalogDTO;
import com.drarenor.entity.dto.dataAsset.asset.AssetQueryDTO;
import com.drarenor.entity.dto.dataAsset.asset.BindModelToCatalogDTO;
import com.drarenor.entity.enums.status.Status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * With meta.feign.enable=false the MetaService bean is the local fallback: it answers without any
 * server (none is started here).
 */
@SpringBootTest(properties = "meta.feign.enable=false")
class MetaApiServiceFallbackTest {

    @Autowired
    private MetaService metaService;

    @Test
    void fallbackAnswersWhenMetaFeignIsOff() {
        // Injected by interface type, so this shows which implementation the property selects.
        assertInstanceOf(MetaApiServiceFallback.class, metaService);
        assertEquals(Status.SUCCESS.getCode(), metaService.deleteByGuid("5c1f7e52-0d1a-4b8e-9a57-2f4f3c1d0a01").getCode());
        assertNotNull(metaService.getAssetList(new AssetQueryDTO()).getData());
        // Only non-null is required; the contents of the fallback answers are not checked.
        assertNotNull(metaService.getMetaTableInfoByAssesCode("TB_0001"));
        // Catalog writes that did not happen are not reported as done.
        assertEquals(Status.SEND_HTTP_REQUEST_ERROR.getCode(), metaService.externalBindAssetToCatalog(new BindModelToCatalogDTO()).getCode());
        assertEquals(Status.SEND_HTTP_REQUEST_ERROR.getCode(), metaService.updateAssetCatalogByCatalogIds(new UpdateAssetCatalogDTO()).getCode());
    }
}
