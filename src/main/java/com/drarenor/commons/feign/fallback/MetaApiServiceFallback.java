/*
 * Answers every MetaService method locally, using none of its arguments. Saves, updates and
 * deletes report success with no payload. Queries return an empty list, an empty PageInfo or no
 * payload, depending on the method. The four asset-by-code lookups return a new empty object. The
 * two catalog operations return an error with SEND_HTTP_REQUEST_ERROR. The class holds no state,
 * so results never depend on earlier calls or their order.
 */
package com.drarenor.commons.feign.fallback;

import com.drarenor.commons.feign.client.MetaService;
import com.drarenor.commons.utils.PageInfo;
import com.drarenor.entity.dto.catalog.UpdateAssetCatalogDTO;
import com.drarenor.entity.dto.dataAsset.asset.ApiAssetDTO;
import com.drarenor.entity.dto.dataAsset.asset.AssetQueryDTO;
import com.drarenor.entity.dto.dataAsset.asset.BindModelToCatalogDTO;
import com.drarenor.entity.dto.dataAsset.asset.DetailListDto;
import com.drarenor.entity.dto.dataAsset.asset.QueryAssetListDTO;
import com.drarenor.entity.dto.dataAsset.asset.ReadWriteLogDto;
import com.drarenor.entity.dto.dataAsset.asset.SearchDmpAssetInfoDTO;
import com.drarenor.entity.dto.dataAsset.asset.SearchTableDto;
import com.drarenor.entity.dto.dataAsset.asset.TableAssetDTO;
import com.drarenor.entity.dto.dataModel.table.TableApiQuoteDto;
import com.drarenor.entity.dto.dataModel.table.field.BatchUpdateFieldInfoDto;
import com.drarenor.entity.dto.dataSource.DataInfoDto;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataAsset.TMetaReadWriteLog;
import com.drarenor.entity.model.dataModel.table.TDapTableStorageDaily;
import com.drarenor.entity.model.dataModel.table.TMetaTableAccessLog;
import com.drarenor.entity.model.dataModel.table.TMetaTablePartitionLog;
import com.drarenor.entity.vo.dataAsset.assets.ApiAssetInfoVO;
import com.drarenor.entity.vo.dataAsset.assets.AssetInfoVO;
import com.drarenor.entity.vo.dataAsset.assets.DmpAssetInfoVO;
import com.drarenor.entity.vo.dataAsset.assets.DmpFullDataVO;
import com.drarenor.entity.vo.dataAsset.assets.TMetaTableBrowseLogVO;
import com.drarenor.entity.vo.dataAsset.assets.TableAssetInfoVO;
import com.drarenor.entity.vo.dataModel.table.RelationTableTagVO;
import com.drarenor.entity.vo.dataSource.DetailListVo;
import com.drarenor.entity.vo.es.AssetTableDetailsVO;
import com.drarenor.entity.vo.es.ESApiAssetVO;
import com.drarenor.entity.vo.es.ESModelAssetVO;
import com.drarenor.entity.vo.es.ESUnStructuredAssetVO;

import feign.Request;

import java.util.Collections;
import java.util.List;

/**
 * Has no fields, so one instance can serve every caller, and each method returns a freshly built
 * result.
 */
public class MetaApiServiceFallback implements MetaService {

    /**
     * Success is reported without a DataInfoDto. A caller that checks only the status still has to
     * cope with an absent payload.
     */
    @Override
    public Result<DataInfoDto> queryDataInfo(DbType dbType, String dbName, Integer datasourceId) {
        return Result.success();
    }

    @Override
    public Result<String> queryAtlasTableGuid(String qualifiedName) {
        return Result.success();
    }

    /**
     * Collections.emptyList() is immutable, so a caller that adds to this list gets an
     * UnsupportedOperationException; the same holds for every emptyList result below.
     */
    @Override
    public Result<List<DmpFullDataVO>> searchNoParticipleEsInfo(Integer searchType, String content, DbType dbType, Integer dbName, Integer datasourceId) {
        return Result.success(Collections.emptyList());
    }

    @Override
    public Result statisticsApiOrWorkflow(List<TableApiQuoteDto> dto) {
        return Result.success();
    }

    @Override
    public Result updateTagByEsRest(List<RelationTableTagVO> relationTableTagVO) {
        return Result.success();
    }

    /**
     * The access logs are dropped while success is reported, so the Result cannot show that
     * nothing was stored. The other save, update and delete methods work the same way.
     */
    @Override
    public Result batchSaveAccessLog(List<TMetaTableAccessLog> list) {
        return Result.success();
    }

    @Override
    public Result<List<DmpFullDataVO>> batchQueryTableInfo(SearchTableDto searchTableDto) {
        return Result.success(Collections.emptyList());
    }

    @Override
    public Result addTablePartitionLog(TMetaTablePartitionLog log) {
        return Result.success();
    }

    @Override
    public Result deleteByGuid(String tableGuid) { return Result.success(); }

    /**
     * The Request.Options argument, which Feign uses for per-call timeouts, has no effect here
     * because nothing is sent.
     */
    @Override
    public Result metaTableInfoSaveOrUpdate(String tableGuid, String dbName, String tableCode, Boolean addFlag, Request.Options options) {
        return Result.success();
    }

    /**
     * The input storage list is not echoed back; the caller gets an empty list however many
     * entries it passed.
     */
    @Override
    public Result<List<TDapTableStorageDaily>> queryTableTotalStorage(List<TDapTableStorageDaily> tableTotalStorageDtoList, Request.Options options) {
        return Result.success(Collections.emptyList());
    }

    @Override
    public Result batchUpdateFieldInfo(BatchUpdateFieldInfoDto dto, Request.Options options) {
        return Result.success();
    }

    @Override
    public Result updateTableListFieldInfo(List<BatchUpdateFieldInfoDto> dto) {
        return Result.success();
    }

    /**
     * The page comes from PageInfo's no-argument constructor, so its totals and rows are whatever
     * that constructor sets.
     */
    @Override
    public Result<PageInfo<DmpAssetInfoVO>> listAssetByParam(SearchDmpAssetInfoDTO searchDmpAssetInfoDTO, Request.Options options) {
        return Result.success(new PageInfo<>());
    }


    @Override
    public Result<PageInfo<DetailListVo>> getFieldDetailList(DetailListDto dto, Request.Options options) {
        return Result.success(new PageInfo<>());
    }

    @Override
    public Result batchSave(List<TMetaReadWriteLog> logs) {
        return Result.success();
    }

    @Override
    public Result<List<DmpAssetInfoVO>> boolQueryEsDmpAsset(SearchDmpAssetInfoDTO searchDmpAssetInfoDTO) {
        return Result.success(Collections.emptyList());
    }

    @Override
    public Result saveReadWriteLogInfo(ReadWriteLogDto dto) {
        return Result.success();
    }

    /**
     * Success carries no preview rows, whatever limitNum asks for.
     */
    @Override
    public Result queryDataPreview(String dbName, Integer dbType, Integer datasourceId, String tableCode, String tableId, Integer limitNum) {
        return Result.success();
    }

    @Override
    public Result delTableBrowseAndScr(String assetCode) {
        return Result.success();
    }

    @Override
    public Result delModelBrowse(String assetCode) {
        return Result.success();
    }

    /**
     * This list query passes no list at all, so the payload is absent rather than empty, unlike
     * searchNoParticipleEsInfo or batchQueryTableInfo.
     */
    @Override
    public Result<List<TMetaTableBrowseLogVO>> queryBrowseAssetCodeIsEmpty() {
        return Result.success();
    }

    /**
     * The browse-log records passed in are not returned; the result is always an empty list.
     */
    @Override
    public Result<List<TMetaTableBrowseLogVO>> updateBatchBrowseLog(List<TMetaTableBrowseLogVO> browseLogVOList) {
        return Result.success(Collections.emptyList());
    }

    /**
     * The ids are ignored and success is still reported, so repeating the call changes nothing.
     */
    @Override
    public Result deleteBatchBrowseLog(List<Integer> idList) {
        return Result.success();
    }

    @Override
    public Result<PageInfo<TableAssetInfoVO>> queryTableAsset(TableAssetDTO tableAssetDTO) {
        return Result.success(new PageInfo<>());
    }

    /**
     * Unlike queryTableAsset, this passes no PageInfo, so code that reads the page directly finds
     * no page here.
     */
    @Override
    public Result<PageInfo<ApiAssetInfoVO>> queryApiAsset(ApiAssetDTO apiAssetDTO) {
        return Result.success();
    }

    @Override
    public Result<Boolean> externalBindAssetToCatalog(BindModelToCatalogDTO bindModelToCatalogDTO) {
        // Nothing is bound here, so the bind is reported as failed.
        return Result.error(Status.SEND_HTTP_REQUEST_ERROR);
    }

    @Override
    public Result<PageInfo<DmpAssetInfoVO>> queryAssetList(QueryAssetListDTO queryAssetListDTO) {
        return Result.success(new PageInfo<>());
    }

    @Override
    public Result<PageInfo<AssetInfoVO>> getAssetList(AssetQueryDTO assetQueryDTO) {
        return Result.success(new PageInfo<>());
    }

    /**
     * The asset-by-code lookups return bare objects, so the fallback answers each with an empty
     * one.
     */
    @Override
    public AssetTableDetailsVO getMetaTableInfoByAssesCode(String assetCode) {
        // This result is not wrapped in Result, so no status marks it as a fallback. A caller can
        // spot the empty object only by its unset fields.
        return new AssetTableDetailsVO();
    }

    @Override
    public ESUnStructuredAssetVO getUnStructuredDetailByCode(String assetCode) {
        // Returns a new empty object on each call, so callers that change it affect no later
        // result.
        return new ESUnStructuredAssetVO();
    }

    @Override
    public ESApiAssetVO getApiAssetByCode(String assetCode) {
        return new ESApiAssetVO();
    }

    @Override
    public ESModelAssetVO getModelAssetByCode(String assetCode) {
        return new ESModelAssetVO();
    }

    @Override
    public Result<Boolean> updateAssetCatalogByCatalogIds(UpdateAssetCatalogDTO updateAssetCatalogDTO) {
        // As with the catalog bind, no catalog is updated, so the update is reported as failed.
        return Result.error(Status.SEND_HTTP_REQUEST_ERROR);
    }

}
