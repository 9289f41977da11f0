/*
 * Declares the Feign client for the meta API service: each method becomes an HTTP call to a path
 * under /meta/api. Most paths are read from meta.api.* properties and the rest are written inline.
 * Arguments travel as query parameters or a JSON body, and most replies come back wrapped in
 * Result, whose payload the caller unpacks. The methods are independent and need no call order;
 * those taking feign.Request.Options let the caller set connect and read timeouts for that one
 * call.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.FeignGlobalConfig;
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

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The proxy bean exists only when discovery is enabled and meta.feign.enable is true or unset.
 * Because no url is given, the name meta-api-service is resolved through discovery, and every
 * mapping gets the /meta/api prefix, so /asset/notebook/list is sent to
 * /meta/api/asset/notebook/list.
 */
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "meta.feign.enable",havingValue = "true", matchIfMissing = true)
@FeignClient(contextId = "meta-api-service", value = "meta-api-service", path = "/meta/api", configuration = FeignGlobalConfig.class)
public interface MetaService {
    /**
     * A GET whose three arguments all go into the query string; the path comes from
     * meta.api.hive-data-overview, so changing that property moves the endpoint without touching
     * this interface.
     */
    @ResponseBody
    @RequestMapping(value = "${meta.api.hive-data-overview}", method = RequestMethod.GET)
    Result<DataInfoDto> queryDataInfo(@RequestParam(value = "dbType",defaultValue = "HIVE") DbType dbType,
                                      @RequestParam(value = "dbName",defaultValue = "") String dbName,
                                      @RequestParam(value = "datasourceId",defaultValue = "") Integer datasourceId);
    /**
     * The only input is qualifiedName, and the answer is the String payload inside Result, so
     * callers must check the Result before trusting that value.
     */
    @ResponseBody
    @RequestMapping(value = "${meta.api.query-table-guid}", method = RequestMethod.GET)
    Result<String> queryAtlasTableGuid(@RequestParam("qualifiedName") String qualifiedName);

    /**
     * Here dbName is declared as an Integer, unlike the String dbName of queryDataInfo and
     * queryDataPreview, so callers pass a number for it; the matches come back as a list inside
     * Result.
     */
    @GetMapping("${meta.api.search-no-participle}")
    Result<List<DmpFullDataVO>> searchNoParticipleEsInfo(@RequestParam(value = "searchType", defaultValue = "0") Integer searchType,
                                                         @RequestParam(value = "content", defaultValue = "") String content,
                                                         @RequestParam(value = "dbType", defaultValue = "HIVE") DbType dbType,
                                                         @RequestParam(value = "dbName", defaultValue = "") Integer dbName,
                                                         @RequestParam(value = "datasourceId", defaultValue = "") Integer datasourceId);

    /**
     * Result is used raw in this and the following batch posts, so its payload is untyped and
     * callers can use it only after a cast.
     */
    @PostMapping("${meta.api.log-table-api}")
    Result statisticsApiOrWorkflow(@RequestBody List<TableApiQuoteDto> tableApiQuoteDtos);

    @PostMapping("${meta.api.update-tag}")
    Result updateTagByEsRest(@RequestBody List<RelationTableTagVO> relationTableTagVOS);

    @PostMapping("${meta.api.access-log-batch-save}")
    Result batchSaveAccessLog(@RequestBody List<TMetaTableAccessLog> tableAccessLogs);

    /**
     * The whole SearchTableDto is serialized as the JSON body and the matching rows come back as a
     * typed list.
     */
    @PostMapping("${meta.api.batch-query-table-info}")
    Result<List<DmpFullDataVO>> batchQueryTableInfo(@RequestBody SearchTableDto searchTableDto);


    @PostMapping("${meta.api.add-alter-log}")
    Result addTablePartitionLog(@RequestBody TMetaTablePartitionLog log);

    /**
     * A GET that removes data by tableGuid, sent as a query parameter.
     */
    @GetMapping("${meta.api.delete-by-guid}")
    Result deleteByGuid(@RequestParam("tableGuid")String tableGuid);

    /**
     * Uses GET but carries four query parameters; the trailing Options argument is not sent as
     * data but sets the timeouts of this one call, letting a slow save outlast the client's usual
     * limits.
     */
    @GetMapping("${meta.api.save-or-update}")
    Result metaTableInfoSaveOrUpdate(
            @RequestParam("tableGuid")String tableGuid,
            @RequestParam("dbName")String dbName,
            @RequestParam("tableCode")String tableCode,
            @RequestParam(value = "addFlag", defaultValue = "false")Boolean addFlag,
            feign.Request.Options options);

    /**
     * The list goes out as the body and a list of the same element type comes back, with timeouts
     * again set per call through Options.
     */
    @PostMapping("${meta.api.query-table-total-storage}")
    Result<List<TDapTableStorageDaily>> queryTableTotalStorage(@RequestBody List<TDapTableStorageDaily> tableStorageDailies,feign.Request.Options options);

    @PostMapping("${meta.api.batch-update-field-info}")
    Result batchUpdateFieldInfo(@RequestBody BatchUpdateFieldInfoDto batchSaveFieldDto,feign.Request.Options options);

    @PostMapping("${meta.api.update-table-list-field-info}")
    Result updateTableListFieldInfo(@RequestBody List<BatchUpdateFieldInfoDto> batchUpdateFieldInfoDtos);

    /**
     * Returns a PageInfo inside Result, so paging state travels in the reply; Options sets the
     * timeouts for this call only.
     */
    @PostMapping("${meta.api.list-asset-by-param}")
    Result<PageInfo<DmpAssetInfoVO>> listAssetByParam(@RequestBody SearchDmpAssetInfoDTO searchDmpAssetInfoDto,feign.Request.Options options);

    @PostMapping("${meta.api.get-field-detail-list}")
    Result<PageInfo<DetailListVo>> getFieldDetailList(@RequestBody DetailListDto detailListDto,feign.Request.Options options);

    @PostMapping("${meta.api.read-write-batch-save}")
    Result batchSave(@RequestBody List<TMetaReadWriteLog> readWriteLogs);

    @PostMapping("${meta.api.bool-query-es-dmpasset}")
    Result<List<DmpAssetInfoVO>> boolQueryEsDmpAsset(@RequestBody SearchDmpAssetInfoDTO searchDmpAssetInfoDto);

    @PostMapping("${meta.api.read-write-log-info}")
    Result saveReadWriteLogInfo(@RequestBody ReadWriteLogDto readWriteLogDto);

    /**
     * limitNum is marked not required, so callers may pass null for it; the other five parameters
     * are still sent by name in the query string.
     */
    @GetMapping("${meta.api.data-preview}")
    Result queryDataPreview(@RequestParam(value = "dbName",defaultValue = "")String dbName,
                                   @RequestParam(value = "dbType",defaultValue = "2")Integer dbType,
                                   @RequestParam(value = "datasourceId",defaultValue = "")Integer datasourceId,
                                   @RequestParam(value = "tableCode",defaultValue = "")String tableCode,
                                   @RequestParam(value = "tableId",defaultValue = "")String tableId,
                                   @RequestParam(value = "limitNum",required = false,defaultValue = "10") Integer limitNum);

    @GetMapping(value = "${meta.api.del-table-browse-and-scr}")
    Result delTableBrowseAndScr(@RequestParam("assetCode")String assetCode);

    @GetMapping("${meta.api.del-model-browse}")
    Result delModelBrowse(@RequestParam("assetCode") String assetCode);

    /**
     * Takes no arguments at all and returns a typed list of browse-log records.
     */
    @GetMapping("${meta.api.query-browse-assetcode-empty}")
    Result<List<TMetaTableBrowseLogVO>> queryBrowseAssetCodeIsEmpty();

    /**
     * Posts the records to update and gets back a list of the same VO type.
     */
    @PostMapping("${meta.api.update-browse-batch}")
    Result<List<TMetaTableBrowseLogVO>> updateBatchBrowseLog(@RequestBody List<TMetaTableBrowseLogVO> logs);


    /**
     * The body is only a list of integer ids, so callers must collect the ids before calling.
     */
    @PostMapping("${meta.api.delete-browse-batch}")
    Result deleteBatchBrowseLog(@RequestBody List<Integer> browseLogIds);

    /**
     * From here on the paths are literal rather than property-driven, so they change only by
     * editing this interface.
     */
    @PostMapping("/asset-catalog/table/query")
    Result<PageInfo<TableAssetInfoVO>> queryTableAsset(@RequestBody TableAssetDTO tableAssetDTO);

    @PostMapping("/asset-catalog/api/query")
    Result<PageInfo<ApiAssetInfoVO>> queryApiAsset(@RequestBody ApiAssetDTO apiAssetDTO);

    @PostMapping("/asset-catalog/customCatalog/external-bindAssetToCataLog")
    Result<Boolean> externalBindAssetToCatalog(@RequestBody BindModelToCatalogDTO bindModelToCatalogDTO);

    @PostMapping("/dmpAsset/queryAssetList")
    Result<PageInfo<DmpAssetInfoVO>> queryAssetList(@RequestBody QueryAssetListDTO dto);

    @PostMapping("/asset/notebook/list")
    Result<PageInfo<AssetInfoVO>> getAssetList(@RequestBody AssetQueryDTO assetQueryDTO);

    /**
     * Returns the bare VO instead of a Result, so the response body is decoded straight into
     * AssetTableDetailsVO; it is a POST, yet assetCode travels as a query parameter rather than as
     * the body.
     */
    @PostMapping("/asset/notebook/get-meta-table-info-by-asses-code")
    AssetTableDetailsVO getMetaTableInfoByAssesCode(@RequestParam String assetCode);

    /**
     * Same bare-return pattern, decoded into ESUnStructuredAssetVO; the ApiOperation annotation
     * only documents the method and changes nothing in the request.
     */
    @PostMapping("/asset-catalog/unstructured/getDetailByCode")
    @ApiOperation(value = "根据资产编码查询文件资产信息", notes = "根据资产编码查询文件资产信息")
    ESUnStructuredAssetVO getUnStructuredDetailByCode(@RequestParam String assetCode);

    /**
     * Decodes the body directly into ESApiAssetVO, with assetCode again sent as a query parameter.
     */
    @PostMapping("/asset-catalog/api/get-api-asset-by-code")
    @ApiOperation(value = "根据资产编码查询API资产信息", notes = "根据资产编码查询API资产信息")
    ESApiAssetVO getApiAssetByCode(@RequestParam String assetCode);

    /**
     * Decodes the body directly into ESModelAssetVO.
     */
    @PostMapping("/asset-catalog/model/get-model-asset-by-code")
    @ApiOperation(value = "根据资产编码查询模型资产信息", notes = "根据搜索条件分页查询模型资产列表")
    ESModelAssetVO getModelAssetByCode(@RequestParam String assetCode);


    /**
     * The outcome of the catalog update is a boxed Boolean inside Result, so callers should check
     * for null before unboxing it.
     */
    @PostMapping("/asset-catalog/customCatalog/updateAssetCatalogByCatalogIds")
    Result<Boolean> updateAssetCatalogByCatalogIds(@RequestBody UpdateAssetCatalogDTO dto);

}
