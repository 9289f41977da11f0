/*
 * Mirrors data-quality objects into the data asset search index and keeps their catalog bindings
 * in DS service in step with them. Callers pass intercepted method arguments: an Object[] whose
 * first element holds the payload. getToEsArgs turns that payload into a DataQuality, takes a
 * missing id from the call result and takes the tenant from the current user context. save writes
 * a DataAssetsVO under the key "<id>_DATA_QUALITY", remove deletes that key and clears the catalog
 * binding, and update runs remove and then save. The compensate methods replay failed index writes
 * from an operation record and rebuild the document from the process definition found by the
 * record's data id.
 */
package com.drarenor.commons.processor.assets;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.commons.entity.model.quality.DataQuality;
import com.drarenor.entity.vo.dataAsset.assets.DataAssetsVO;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinitionVO;
import com.drarenor.commons.feign.client.DaasService;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.utils.JSONUtils;

import feign.Request;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * @description: 数据质量
 */
@Component
@ConditionalOnProperty(name = "data.assets.enable",havingValue = "true",matchIfMissing = true)
public class DataQualityProcessor extends DataAssetsBaseProcessor<DataQuality> {

    private static final Logger log = LoggerFactory.getLogger(DataQualityProcessor.class);
    private final DaasService daasService;
    private final DsService dsService;

    /**
     * JSON property name used to read the object's id from the serialized first argument in
     * unbindCatalog, remove and getRemoveDataId.
     */
    private final String ID_KEY="id";


    /**
     * 资产保存
     *
     * @param dataQuality :
     */
    @Override
    public void save(DataQuality dataQuality) {
        // Builds the index document from the entity; the create time is the moment of saving, not
        // a value the entity carries.
        DataAssetsVO dataAssetsVO = new DataAssetsVO();
        dataAssetsVO.setId(dataQuality.getId());
        dataAssetsVO.setName(dataQuality.getName());
        dataAssetsVO.setCreateTime(new Date());
        dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_QUALITY.getCode());
        dataAssetsVO.setProject(dataQuality.getProjectName());
        dataAssetsVO.setTenantId(dataQuality.getTenantId());

        // The key joins the id and the enum name, so id 42 gives "42_DATA_QUALITY"; remove and the
        // compensate methods build the same string, so the formats must stay identical.
        String key = String.valueOf(dataQuality.getId()).concat("_")
                .concat(DataCatalogClassificationType.DATA_QUALITY.name());
        dataSaveEs(key, dataAssetsVO);
    }

    /**
     * 绑定目录
     *
     * @param dataQuality :
     */
    @Override
    public void bindCatalog(DataQuality dataQuality) {
        // Sends the resource id, its chosen catalog ids and the data-quality classification code
        // to DS service.
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(dataQuality.getId())
                .catalogIds(dataQuality.getCatalogIds())
                .classificationType(DataCatalogClassificationType.DATA_QUALITY.getCode())
                .build();
        // The Feign options set a 3-second connect timeout and an 8-second read timeout, and
        // follow redirects; every catalog call in these processors uses the same options.
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO, new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }


    /**
     * 取消目录绑定
     *
     * @param args :
     */
    @Override
    public void unbindCatalog(Object[] args) {
        // args[0] is turned into JSON and back, so any argument that exposes an "id" property
        // works; parsing the id string to Integer throws NumberFormatException for a non-numeric
        // value.
        JSONObject jsonObject = JSONUtils.parseObject(JSONUtils.toJson(args[0]));
        Integer id = Integer.valueOf(jsonObject.getString(ID_KEY));
        unbindCatalogById(id);
    }

    /**
     * 通过id取消目录绑定
     *
     * @param dataId :
     */
    private void unbindCatalogById(Integer dataId){
        // Unbinding goes through the bind endpoint with no catalog ids set, so the request carries
        // only the resource id and the classification type.
        TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(dataId)
                .classificationType(DataCatalogClassificationType.DATA_QUALITY.getCode())
                .build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO, new Request.Options(3,TimeUnit.SECONDS, 8,TimeUnit.SECONDS,true));
    }
    
    

    /**
     * 修改
     *
     * @param dataQuality :
     */
    @Override
    public void update(DataQuality dataQuality) {
        // The entity is wrapped in a one-element array because remove expects the
        // intercepted-argument shape. remove runs first, so the old document and the catalog
        // binding are cleared before save writes the fresh document.
        Object[] args = new Object[1];
        args[0] = dataQuality;
        remove(args);
        save(dataQuality);
    }


    /**
     * 删除
     *
     * @param interceptedArgs :
     */
    @Override
    public void remove(Object interceptedArgs) {
        Object[] args = (Object[]) interceptedArgs;
        // Reads the id from the serialized first argument; for id 42 the document key becomes
        // "42_DATA_QUALITY".
        JSONObject jsonObject = JSONUtils.parseObject(JSONUtils.toJson(args[0]));
        String id;
        id = jsonObject.getString(ID_KEY).concat("_").concat(DataCatalogClassificationType.DATA_QUALITY.name());

        dataRemoveEs(id);

        //删除时需要取消目录绑定
        if(!ObjectUtils.isEmpty(jsonObject.getString(ID_KEY))){
            // This line runs only when the id string is non-empty, so the DS unbind call always
            // receives a parsed integer id.
            unbindCatalogById(Integer.valueOf(jsonObject.getString(ID_KEY)));
        }
    }

    /**
     * 复制
     *
     * @param interceptedArgs :
     */
    @Override
    public void copy(Object interceptedArgs) {
        Object[] args = (Object[]) interceptedArgs;

    }

    /**
     * 获取ES存储对象
     *
     * @param dataParam :
     * @return DataQuality
     */
    @Override
    public DataQuality getToEsArgs(Object... dataParam) {
        UserInfo userInfo = UserInfoContext.getContext();
        // dataParam[0] is the intercepted argument array and dataParam[1] is the call result. An
        // id of null or 0 counts as unassigned, and in that case the id comes from the result, as
        // for a newly created record.
        Object[] args = (Object[]) dataParam[0];
        DataQuality dataQuality = JSONUtils.parseObject(JSONUtils.toJson(args[0]), DataQuality.class);
        if(dataQuality.getId() == null || dataQuality.getId() == 0){
            dataQuality.setId(getDataIdByResult(dataParam[1]));
        }
        // The tenant always comes from the current user context and replaces whatever tenant the
        // argument carried.
        dataQuality.setTenantId(userInfo.getTenantId());
        return dataQuality;
    }

    /**
     * 根据数据对象获取数据ID
     *
     * @param dataParam :
     * @return java.lang.Integer
     */
    @Override
    public Integer getDataId(Object... dataParam) {
        // Reuses getToEsArgs, so the id falls back to the call result in the same way, and a user
        // context must be present.
        DataQuality dataQuality = getToEsArgs(dataParam);
        return dataQuality.getId();
    }


    /**
     * 获取删除数据的Id
     *
     * @param args :
     * @return java.lang.Integer
     */
    @Override
    public Integer getRemoveDataId(Object... args) {
        // Reads the id as an Integer from the JSON of the first intercepted argument; if "id" is
        // absent the result is null.
        Object[] superArgs = (Object[]) args[0];
        JSONObject jsonObject = JSONUtils.parseObject(JSONUtils.toJson(superArgs[0]));
        return jsonObject.getInteger(ID_KEY);
    }

    /**
     * Rebuilds the document from the process definition looked up by the record's data id. It uses
     * the record's operation time as the create time, so a replay keeps the original time. The
     * project field is not filled on this path.
     */
    @Override
    public void compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        ProcessDefinitionVO processDefinitionVO = queryProcessDefinitionById(tDsAssetsOperationRecord.getDataId());
        DataAssetsVO dataAssetsVO =new DataAssetsVO();
        dataAssetsVO.setId(processDefinitionVO.getId());
        dataAssetsVO.setName(processDefinitionVO.getName());
        dataAssetsVO.setCreateTime(tDsAssetsOperationRecord.getOperationTime());
        dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_QUALITY.getCode());
        dataAssetsVO.setTenantId(processDefinitionVO.getTenantId());

        String key = String.valueOf(processDefinitionVO.getId()).concat("_")
                .concat(DataCatalogClassificationType.DATA_QUALITY.name());
        dataSaveEs(key, dataAssetsVO);
    }

    /**
     * Replays an update as delete and then save, the same order that update uses.
     */
    @Override
    public void compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        compensateAssetsToEsErrorDataDelete(tDsAssetsOperationRecord);
        compensateAssetsToEsErrorDataSave(tDsAssetsOperationRecord);
    }

    /**
     * Deletes by the key built from the record's data id alone, so no lookup is needed.
     */
    @Override
    public void compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord tDsAssetsOperationRecord) {
        String id = String.valueOf(tDsAssetsOperationRecord.getDataId()).concat("_")
                .concat(DataCatalogClassificationType.DATA_QUALITY.name());
        dataRemoveEs(id);
    }

    @Autowired
    public DataQualityProcessor(final DaasService daasService, final DsService dsService) {
        this.daasService = daasService;
        this.dsService = dsService;
    }

}
