/*
 * Keeps a search index entry and catalog binding in step with data pipeline records. save, update
 * and remove write or delete an index document keyed by the pipeline id plus the DATA_PIPELINE
 * name, and the bind methods attach catalogs to the resource through the DS service. getToEsArgs
 * and its callers rebuild a PipelineDTO from raw argument arrays, filling in its id and tenant.
 * The compensate methods replay index operations from stored operation records by reloading the
 * process definition.
 */
package com.drarenor.commons.processor.assets;

import cn.hutool.core.util.ObjectUtil;

import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.commons.entity.dto.pipeline.PipelineDTO;
import com.drarenor.entity.enums.DataCatalogClassificationType;
import com.drarenor.entity.enums.dataDev.ClassificationType;
import com.drarenor.entity.model.user.UserInfo;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.vo.dataAsset.assets.DataAssetsVO;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinitionVO;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.commons.utils.JSONUtils;

import feign.Request;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * The bean is registered when data.assets.enable is true or when the property is absent.
 */
@Component
@ConditionalOnProperty(
        name = "data.assets.enable",
        havingValue = "true",
        matchIfMissing = true
)
@RequiredArgsConstructor
public class DataPipelineProcessor extends DataAssetsBaseProcessor<PipelineDTO> {

    private static final Logger log = LoggerFactory.getLogger(DataPipelineProcessor.class);
    /**
     * Injected through the Lombok-generated constructor and used for every catalog relation call.
     */
    private final DsService dsService;

    @Override
    public void save(PipelineDTO data) {
        // Only classification type 2 is indexed; a null type or any other value writes nothing.
        if(!ObjectUtil.isNull(data.getClassificationType()) && data.getClassificationType() == ClassificationType.DATA_PIPELINE.getCode()){
            //保存
            DataAssetsVO dataAssetsVO = new DataAssetsVO();
            dataAssetsVO.setId(data.getId());
            dataAssetsVO.setName(data.getName());
            dataAssetsVO.setCreateTime(new Date());
            dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_PIPELINE.getCode());
            dataAssetsVO.setProject(data.getProjectName());
            dataAssetsVO.setTenantId(data.getTenantId());
            // Document key is the id, an underscore and the enum name, e.g. id 42 gives
            // "42_DATA_PIPELINE"; remove and the compensate methods build the same form.
            final String key = String.valueOf(data.getId()).concat("_").concat(DataCatalogClassificationType.DATA_PIPELINE.name());
            dataSaveEs(key,  dataAssetsVO);
        }
    }

    @Override
    public void bindCatalog(PipelineDTO data) {
        final TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(data.getId())
                .catalogIds(data.getCatalogIds())
                .classificationType(DataCatalogClassificationType.DATA_PIPELINE.getCode()).build();
        // Feign options give a 3 second connect timeout and an 8 second read timeout, and follow
        // redirects.
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO, new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true));
    }

    @Override
    public void unbindCatalog(Object[] data) {
        // data[1] holds the resource id; a null or non-numeric value throws NumberFormatException
        // here.
        final Integer id = Integer.valueOf(String.valueOf(data[1]));
        // The relation is built without catalog ids, unlike bindCatalog, and is sent through the
        // same bind endpoint.
        final TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(id)
                .classificationType(DataCatalogClassificationType.DATA_PIPELINE.getCode()).build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO, new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true));
    }

    private void unbindCatalogById(Integer dataId) {
        final TDapCatalogRelationResourceDTO tDapCatalogRelationResourceDTO = TDapCatalogRelationResourceDTO.builder()
                .resourceId(dataId)
                .classificationType(DataCatalogClassificationType.DATA_PIPELINE.getCode()).build();
        dsService.bindCatalogToResource(tDapCatalogRelationResourceDTO, new Request.Options(3, TimeUnit.SECONDS, 8, TimeUnit.SECONDS, true));
    }

    @Override
    public void update(PipelineDTO data) {
        Object[] args = new Object[3];
        args[1] = data.getId();
        this.remove(args);
        // save applies the classification type 2 check again, so an update of any other type
        // writes nothing.
        save(data);
    }

    @Override
    public void remove(Object data) {
        Object[] args = (Object[]) data;
        String id = String.valueOf(args[1]).concat("_").concat(DataCatalogClassificationType.DATA_PIPELINE.name());
        dataRemoveEs(id);
        // The catalog call runs only for a non-empty id, but the index removal above always runs.
        if(!ObjectUtils.isEmpty(args[1])){
            unbindCatalogById(Integer.valueOf(String.valueOf(args[1])));
        }

    }

    @Override
    public PipelineDTO getToEsArgs(Object... data) {
        UserInfo userInfo = UserInfoContext.getContext();
        // data[0] must be an Object[] whose second element is the pipeline body; the JSON round
        // trip converts it from whatever map or object form it arrived in.
        Object[] body = (Object[]) data[0];
        PipelineDTO pipelineDTO = JSONUtils.parseObject(JSONUtils.toJson(body[1]), PipelineDTO.class);
        // A missing or zero id is replaced by one derived from data[1].
        if(pipelineDTO.getId() == null || pipelineDTO.getId() == 0){
            pipelineDTO.setId(getDataIdByResult(data[1]));
        }
        // The tenant always comes from the current user context, overwriting any value in the
        // body, so a context must be set.
        pipelineDTO.setTenantId(userInfo.getTenantId());
        return pipelineDTO;
    }

    @Override
    public Integer getDataId(Object... data) {
        final PipelineDTO toEsArgs = getToEsArgs(data);
        // Uses the same type 2 rule as save and returns null for pipelines that are not indexed.
        if(!ObjectUtil.isNull(toEsArgs.getClassificationType()) && toEsArgs.getClassificationType() == ClassificationType.DATA_PIPELINE.getCode()){
            return toEsArgs.getId();
        }
        return null;
    }

    @Override
    public Integer getRemoveDataId(Object... data) {
        Object[] args = (Object[]) data[0];
        return Integer.valueOf(String.valueOf(args[1]));
    }

    @Override
    public void compensateAssetsToEsErrorDataSave(TDsAssetsOperationRecord assetsOperationRecord) {
        // The document is rebuilt from the process definition as currently stored, not from the
        // recorded request.
        ProcessDefinitionVO processDefinitionVO = queryProcessDefinitionById(assetsOperationRecord.getDataId());
        //保存
        DataAssetsVO dataAssetsVO = new DataAssetsVO();
        dataAssetsVO.setId(processDefinitionVO.getId());
        dataAssetsVO.setName(processDefinitionVO.getName());
        // The create time is the recorded operation time rather than the time of the retry.
        dataAssetsVO.setCreateTime(assetsOperationRecord.getOperationTime());
        dataAssetsVO.setDataType(DataCatalogClassificationType.DATA_PIPELINE.getCode());
        dataAssetsVO.setProject(processDefinitionVO.getProjectName());
        dataAssetsVO.setTenantId(processDefinitionVO.getTenantId());
        final String key = String.valueOf(processDefinitionVO.getId()).concat("_").concat(DataCatalogClassificationType.DATA_PIPELINE.name());
        dataSaveEs(key,  dataAssetsVO);
    }

    @Override
    public void compensateAssetsToEsErrorDataUpdate(TDsAssetsOperationRecord assetsOperationRecord) {
        // Delete must run before save so the rebuilt document replaces the entry under the same
        // key.
        compensateAssetsToEsErrorDataDelete(assetsOperationRecord);
        compensateAssetsToEsErrorDataSave(assetsOperationRecord);
    }

    @Override
    public void compensateAssetsToEsErrorDataDelete(TDsAssetsOperationRecord assetsOperationRecord) {
        String id = String.valueOf(assetsOperationRecord.getDataId()).concat("_").concat(DataCatalogClassificationType.DATA_PIPELINE.name());
        dataRemoveEs(id);
    }
}
