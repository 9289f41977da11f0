/*
 * Keeps data-table catalog bindings in DS service in step and handles compensation for table
 * assets. A table id reaches bindCatalog through a TDapTableVO and reaches unbindCatalog as the
 * bare first argument; both paths end in DS bindCatalogToResource with the data-table
 * classification code. getToEsArgs only deserializes the first intercepted argument and adds no id
 * or tenant. A compensated delete goes to the metadata service by table GUID rather than to an
 * index key.
 */
package com.drarenor.commons.processor.assets;

import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.feign.client.MetaService;
import com.drarenor.commons.utils.JSONUtils;

import feign.Request;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * @description: 数据表
 */
@Component
@ConditionalOnProperty(name = "data.assets.enable",havingValue = "true",matchIfMissing = true)
public class DataTableProcessor extends DataAssetsBaseProcessor<TDapTableVO> {

    private static final Logger log = LoggerFactory.getLogger(DataTableProcessor.class);

    @Autowired
    private DsService dsService;

    @Autowired
    private MetaService metaService;


    /**
     * 绑定目录
     *
     * @param tDapTableVO :
     */
    @Override
    public void bindCatalog(TDapTableVO tDapTableVO) {
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(tDapTableVO.getId())
                .catalogIds(tDapTableVO.getCatalogIds())
                .classificationType(DataCatalogClassificationType.DATA_TABLE.getCode())
                .build();
        // Uses a 3-second connect timeout and an 8-second read timeout, and follows redirects.
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO,new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }

    /**
     * 取消目录绑定
     *
     * @param args :
     */
    @Override
    public void unbindCatalog(Object[] args) {
        // The first argument is the table id itself, so both "12" and 12 give 12.
        Integer tableId = Integer.valueOf(String.valueOf(args[0]));
        unbindCatalogById(tableId);
    }

    /**
     * 通过id取消目录绑定
     *
     * @param id :
     */
    public void unbindCatalogById(Integer id){
        // Unlike in the other processors, this method is public. It sends only the table id and
        // classification type, with no catalog ids, through the bind endpoint.
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(id)
                .classificationType(DataCatalogClassificationType.DATA_TABLE.getCode())
                .build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO,new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }


    /**
     * 获取存储对象
     *
     * @param dataParam :
     * @return TDapTableVO
     */
    @Override
    public TDapTableVO getToEsArgs(Object... dataParam) {
        // No id fallback or tenant fill happens here; the method returns exactly the deserialized
        // first argument.
        Object[] args = (Object[]) dataParam[0];
        return JSONUtils.parseObject(JSONUtils.toJson(args[0]), TDapTableVO.class);
    }


    @Override
    public void compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord tDsAssetsOperationRecord) {

    }

    /**
     * Runs delete and then save, in that order.
     */
    @Override
    public void compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        compensateAssetsToEsErrorDataDelete(tDsAssetsOperationRecord);
        compensateAssetsToEsErrorDataSave(tDsAssetsOperationRecord);
    }

    /**
     * Deletes through the metadata service using the record's table GUID rather than a data id
     * key.
     */
    @Override
    public void compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        metaService.deleteByGuid(tDsAssetsOperationRecord.getTableGuid());
    }
}
