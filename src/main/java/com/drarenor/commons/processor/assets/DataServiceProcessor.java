/*
 * Mirrors data service APIs into the data asset search index and keeps their catalog bindings in
 * DS service in step with them. remove, unbindCatalog and getRemoveDataId receive the bare API id,
 * while getToEsArgs builds a DaasApiDTO from the first intercepted argument and fills in its id
 * and tenant. save writes a DataAssetsVO keyed "<id>_DATA_API", using the display name as the name
 * and the API name as the code; update removes the entry and then saves it. The compensate methods
 * replay failed index writes and fetch the API detail from DAAS service through queryApiById.
 */
package com.drarenor.commons.processor.assets;

import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.entity.dto.daas.DaasApiDTO;
import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataService.TDsApi;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.vo.dataAsset.assets.DataAssetsVO;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.DaasService;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.commons.utils.StringUtils;

import feign.Request;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * @description: 数据服务
 */
@Component
@ConditionalOnProperty(name = "data.assets.enable",havingValue = "true",matchIfMissing = true)
public class DataServiceProcessor extends DataAssetsBaseProcessor<DaasApiDTO> {
    private static final Logger log = LoggerFactory.getLogger(DataServiceProcessor.class);
    private final DsService dsService;
    private final DaasService daasService;


    /**
     * 资产保存
     *
     * @param daasApiDTO :
     */
    @Override
    public void save(DaasApiDTO daasApiDTO) {
        // The display name becomes the asset name and the API name becomes its code; the create
        // time is the moment of saving.
        DataAssetsVO dataAssetsVO =new DataAssetsVO();
        dataAssetsVO.setId(daasApiDTO.getId());
        dataAssetsVO.setName(daasApiDTO.getDisplayName());
        dataAssetsVO.setCode(daasApiDTO.getApiName());
        dataAssetsVO.setCreateTime(new Date());
        dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_API.getCode());
        dataAssetsVO.setTenantId(daasApiDTO.getTenantId());

        // Key example: id 7 gives "7_DATA_API"; remove and compensateAssetsToEsErrorDataDelete
        // must build exactly the same string.
        String key = String.valueOf(daasApiDTO.getId()).concat("_")
                .concat(DataCatalogClassificationType.DATA_API.name());
        dataSaveEs(key, dataAssetsVO);
    }

    /**
     * 绑定目录
     *
     * @param daasApiDTO :
     */
    @Override
    public void bindCatalog(DaasApiDTO daasApiDTO) {
        // Sends the API id, its catalog ids and the data-API classification code, with a 3-second
        // connect timeout, an 8-second read timeout and redirects followed.
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(daasApiDTO.getId())
                .catalogIds(daasApiDTO.getCatalogIds())
                .classificationType(DataCatalogClassificationType.DATA_API.getCode())
                .build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO,new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }

    /**
     * 取消目录绑定
     *
     * @param args :
     */
    @Override
    public void unbindCatalog(Object[] args) {
        // The first argument is the API id itself; String.valueOf followed by Integer.valueOf
        // accepts either a number or a numeric string, so both 7 and "7" give 7.
        Integer id = Integer.valueOf(String.valueOf(args[0]));
        unbindCatalogById(id);
    }

    /**
     * 通过id取消目录绑定
     *
     * @param dataId :
     */
    private void unbindCatalogById(Integer dataId){
        // Unbinding goes through the bind endpoint with no catalog ids, carrying only the resource
        // id and the classification type.
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(dataId)
                .classificationType(DataCatalogClassificationType.DATA_API.getCode())
                .build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO,new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }

    /**
     * 修改
     *
     * @param daasApiDTO :
     */
    @Override
    public void update(DaasApiDTO daasApiDTO) {
        // An update without an API name is treated as needing no index change, and the method
        // returns before anything is removed.
        if(StringUtils.isEmpty(daasApiDTO.getApiName())){
            log.warn("dont need to update");
            return;
        }
        // Removal by id runs first and clears both the index document and the catalog binding;
        // save then writes the new document.
        remove(daasApiDTO.getId());
        save(daasApiDTO);
    }


    /**
     * 删除
     * eg.1_DATA_API
     *
     * @param apiId :
     */
    @Override
    public void remove(Object apiId) {
        String id;
        // apiId is the bare id, so an id of 1 gives the key "1_DATA_API".
        id = String.valueOf(apiId).concat("_").concat(DataCatalogClassificationType.DATA_API.name());
        dataRemoveEs(id);

        //删除时需要取消目录绑定
        if(!ObjectUtils.isEmpty(apiId)){
            // ObjectUtils.isEmpty guards this call, so a null or empty id skips the DS unbind
            // request.
            unbindCatalogById(Integer.valueOf(String.valueOf(apiId)));
        }
    }


    /**
     * 获取ES存储对象
     *
     * @param dataParam :
     * @return DaasApiDTO
     */
    @Override
    public DaasApiDTO getToEsArgs(Object... dataParam) {
        UserInfo userInfo = UserInfoContext.getContext();
        // dataParam[0] holds the intercepted arguments and dataParam[1] the call result. The id is
        // taken from the result only when the DTO's id is null; an id of 0 is kept as it is.
        Object[] args = (Object[]) dataParam[0];
        DaasApiDTO daasApiDTO = JSONUtils.parseObject(JSONUtils.toJson(args[0]), DaasApiDTO.class);
        if(daasApiDTO.getId() == null){
            daasApiDTO.setId(getDataIdByResult(dataParam[1]));
        }
        // The tenant always comes from the current user context and replaces any tenant the
        // argument carried.
        daasApiDTO.setTenantId(userInfo.getTenantId());
        return daasApiDTO;
    }

    /**
     * 根据数据对象获取数据ID
     *
     * @param dataParam :
     * @return java.lang.Integer
     */
    @Override
    public Integer getDataId(Object... dataParam) {
        // Reuses getToEsArgs, so the same id fallback applies and a user context must be present.
        DaasApiDTO daasApiDTO = getToEsArgs(dataParam);
        return daasApiDTO.getId();
    }


    /**
     * 获取删除数据的Id
     *
     * @param args :
     * @return java.lang.Integer
     */
    @Override
    public Integer getRemoveDataId(Object... args) {
        Object[] superArgs = (Object[]) args[0];
        // The first intercepted argument is the id itself and is parsed through its string form.
        return Integer.valueOf(String.valueOf(superArgs[0]));
    }

    /**
     * Rebuilds the document from the API detail fetched by the record's data id, using the
     * record's operation time as the create time.
     */
    @Override
    public void compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        TDsApi tDsApi = queryApiById(tDsAssetsOperationRecord.getDataId());
        DataAssetsVO dataAssetsVO =new DataAssetsVO();
        dataAssetsVO.setId(tDsApi.getId());
        dataAssetsVO.setName(tDsApi.getDisplayName());
        dataAssetsVO.setCode(tDsApi.getApiName());
        dataAssetsVO.setCreateTime(tDsAssetsOperationRecord.getOperationTime());
        dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_API.getCode());
        dataAssetsVO.setTenantId(tDsApi.getTenantId());
        String key = String.valueOf(tDsApi.getId()).concat("_").concat(DataCatalogClassificationType.DATA_API.name());
        dataSaveEs(key, dataAssetsVO);
    }

    /**
     * Fetches the API detail from DAAS service. A null result, or one whose code is not the success
     * code (logged), is raised as a BusinessException with QUERY_API_ERROR; otherwise the method
     * returns the result's data.
     */
    public TDsApi queryApiById(Integer apiId){
        Result<TDsApi> apiResult = daasService.apiQueryDetailsById(apiId);
        Optional.ofNullable(apiResult).ifPresent(tDsApiResult -> {
            if(!tDsApiResult.getCode().equals(Status.SUCCESS.getCode())){
                log.error("query daas api info error！errorInfo:{}",tDsApiResult.getMsg());
                throw new BusinessException(Status.QUERY_API_ERROR);
            }
        });
        return Optional.ofNullable(apiResult).orElseThrow(() -> new BusinessException(Status.QUERY_API_ERROR)).getData();
    }


    /**
     * Runs delete and then save, matching the order in update.
     */
    @Override
    public void compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        compensateAssetsToEsErrorDataDelete(tDsAssetsOperationRecord);
        compensateAssetsToEsErrorDataSave(tDsAssetsOperationRecord);
    }

    /**
     * Deletes by the key rebuilt from the record's data id, with no lookup.
     */
    @Override
    public void compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        String id = String.valueOf(tDsAssetsOperationRecord.getDataId()).concat("_").concat(DataCatalogClassificationType.DATA_API.name());
        dataRemoveEs(id);
    }

    @Autowired
    public DataServiceProcessor(final DsService dsService, final DaasService daasService) {
        this.dsService = dsService;
        this.daasService = daasService;
    }
}
