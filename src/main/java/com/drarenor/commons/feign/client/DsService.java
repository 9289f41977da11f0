/*
 * Declares a Spring Cloud OpenFeign client that Spring implements at runtime; each method turns
 * into an HTTP call to the discovered service ds-api-service, under the /dolphinscheduler prefix.
 * The calls cover data sources, tables and fields, models, catalogs, assets, data security,
 * federated queries, and gather and scheduler tasks. Paths are either literal or ${...}
 * placeholders that Spring fills from configuration. The bean is created only when discovery is
 * enabled and ds.feign.enable is true or absent, and FeignGlobalConfig supplies the shared client
 * settings. Methods that take a Request.Options set connect and read timeouts for that one call,
 * while the others keep the configured defaults.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.entity.dto.ds.GatherTaskDto;
import com.drarenor.commons.entity.dto.ds.GatherTaskRequest;
import com.drarenor.commons.feign.conf.FeignGlobalConfig;
import com.drarenor.commons.utils.PageInfo;
import com.drarenor.dcc.model.dto.Model;
import com.drarenor.entity.dto.assignment.FederateQueryDebugRunDto;
import com.drarenor.entity.dto.assignment.FederatedQuerySqlDto;
import com.drarenor.entity.dto.assignment.MindsdbExcuteDTO;
import com.drarenor.entity.dto.assignment.OperatorSqlDto;
import com.drarenor.entity.dto.assignment.TimesFMDTO;
import com.drarenor.entity.dto.assignment.UpdateSqlTaskIdDto;
import com.drarenor.entity.dto.assignment.autoML.PredictionResultDto;
import com.drarenor.entity.dto.assignment.gather.GatherTaskData;
import com.drarenor.entity.dto.assignment.gather.GatherTaskResponse;
import com.drarenor.entity.dto.assignment.gather.StartTaskRequest;
import com.drarenor.entity.dto.auditService.TDapDataAuditAddDTO;
import com.drarenor.entity.dto.catalog.CatalogIdDto;
import com.drarenor.entity.dto.catalog.DapDataCatalogAddDTO;
import com.drarenor.entity.dto.catalog.DapDataCatalogUpdateDTO;
import com.drarenor.entity.dto.dataAnalysisService.federation.ApiFederationInfoDto;
import com.drarenor.entity.dto.dataAsset.asset.AssetChangeReqDto;
import com.drarenor.entity.dto.dataAsset.asset.BindModelToCatalogDTO;
import com.drarenor.entity.dto.dataAsset.asset.InsertSqlDto;
import com.drarenor.entity.dto.dataAsset.assetMap.KnowledgeNodeAddRelationDto;
import com.drarenor.entity.dto.dataAsset.assetMap.KnowledgeNodeDto;
import com.drarenor.entity.dto.dataDev.timedPipeline.ExecuteQueryDto;
import com.drarenor.entity.dto.dataModel.model.AnalyticalModelDetailsVO;
import com.drarenor.entity.dto.dataModel.model.ConcatSqlFederationDto;
import com.drarenor.entity.dto.dataModel.model.ModelDetailReqDto;
import com.drarenor.entity.dto.dataModel.model.ModelDto;
import com.drarenor.entity.dto.dataModel.model.ModelQueryDto;
import com.drarenor.entity.dto.dataModel.model.TDapModelApiReferenceParseDTO;
import com.drarenor.entity.dto.dataModel.model.TDapTableAliasVO;
import com.drarenor.entity.dto.dataModel.table.DataPreviewCheckDTO;
import com.drarenor.entity.dto.dataModel.table.DataQualityTableDTO;
import com.drarenor.entity.dto.dataModel.table.DsTableBasicInfoDto;
import com.drarenor.entity.dto.dataModel.table.DsTableDetailInfoDto;
import com.drarenor.entity.dto.dataModel.table.DsTableInfoDto;
import com.drarenor.entity.dto.dataModel.table.SqlInfoDto;
import com.drarenor.entity.dto.dataModel.table.TDapTableDTO;
import com.drarenor.entity.dto.dataModel.table.TableAddCarryOutDto;
import com.drarenor.entity.dto.dataModel.table.TableDDLDto;
import com.drarenor.entity.dto.dataModel.table.TableInfoAopDTO;
import com.drarenor.entity.dto.dataSecurity.desensitizationRules.DataSecurityEncryptDTO;
import com.drarenor.entity.dto.dataService.api.ApiDto;
import com.drarenor.entity.dto.dataService.api.ApiStatisticDto;
import com.drarenor.entity.dto.dataService.api.TDapCatalogRelationResourceDTO;
import com.drarenor.entity.dto.dataSource.DataSourceDto;
import com.drarenor.entity.dto.dataSource.DataSourceExternalDto;
import com.drarenor.entity.dto.dataSource.DatasourceUser;
import com.drarenor.entity.dto.dataSource.DsDatasourceInfoDto;
import com.drarenor.entity.dto.dataSource.QueryDatasourceToOdsDTO;
import com.drarenor.entity.dto.dataStandard.dataElementStandard.IdsModel;
import com.drarenor.entity.dto.dataStandard.rangeManage.TDapDataGradeQueryDTO;
import com.drarenor.entity.dto.realTimeDev.ProcessInstanceStatusDto;
import com.drarenor.entity.dto.realTimeDev.ocean.JobInfoDTO;
import com.drarenor.entity.dto.realTimeDev.process.DataPipelineExecutorDTO;
import com.drarenor.entity.dto.realTimeDev.process.MetaDataCollectionParam;
import com.drarenor.entity.dto.realTimeDev.process.MetaDataCollectionTableInfo;
import com.drarenor.entity.dto.resourceFile.fileManage.AddResourceDTO;
import com.drarenor.entity.dto.warehouseManage.domain.QueryDominTreeDTO;
import com.drarenor.entity.dto.warehouseManage.warehouse.DsTDmpLayerDTO;
import com.drarenor.entity.enums.dataSource.DbConnectType;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.realTimeDev.process.ExecuteType;
import com.drarenor.entity.model.access.AccessToken;
import com.drarenor.entity.model.assignment.ModelQueryCatalogVO;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataAsset.TDsAssetsOperationRecord;
import com.drarenor.entity.model.dataModel.table.DataSyncProperty;
import com.drarenor.entity.model.dataModel.table.SqlColumnInfo;
import com.drarenor.entity.model.dataModel.table.TableColumn;
import com.drarenor.entity.model.dataModel.table.field.DataSyncTableField;
import com.drarenor.entity.model.dataModel.table.field.TDapField;
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;
import com.drarenor.entity.model.dataSecurity.AesSecretKey;
import com.drarenor.entity.model.dataSecurity.TDapAesSecretKey;
import com.drarenor.entity.model.dataService.TDsApi;
import com.drarenor.entity.model.dataSource.DataSource;
import com.drarenor.entity.model.dmp.TDmpInvokeApiInfoRecord;
import com.drarenor.entity.model.user.User;
import com.drarenor.entity.vo.assignment.FederatedQuerySqlVO;
import com.drarenor.entity.vo.assignment.OperatorSqlVo;
import com.drarenor.entity.vo.assignment.TimesFMVO;
import com.drarenor.entity.vo.catalog.DataCatalogVO;
import com.drarenor.entity.vo.catalog.TDapDataCatalogVO;
import com.drarenor.entity.vo.dataAsset.assets.DmpAssetInfoVO;
import com.drarenor.entity.vo.dataAsset.assets.DsTDmpLayerVo;
import com.drarenor.entity.vo.dataAsset.assets.TDapDataAuditVO;
import com.drarenor.entity.vo.dataAsset.assets.TDapDataElementVo;
import com.drarenor.entity.vo.dataAsset.assets.TDapDataGradeNameVO;
import com.drarenor.entity.vo.dataAsset.assets.TapLayerVO;
import com.drarenor.entity.vo.dataDev.WorkflowVO;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinition;
import com.drarenor.entity.vo.dataDev.process.ProcessDefinitionVO;
import com.drarenor.entity.vo.dataDev.process.ProcessInstanceExecutorVO;
import com.drarenor.entity.vo.dataModel.model.AnalyticalModelListVO;
import com.drarenor.entity.vo.dataModel.table.TDapFieldVo;
import com.drarenor.entity.vo.dataModel.table.TDapTableBusinessInfoVO;
import com.drarenor.entity.vo.dataModel.table.TDapTableFieldVO;
import com.drarenor.entity.vo.dataModel.table.TDapTableForEsVO;
import com.drarenor.entity.vo.dataModel.table.TDapTablePermissionInfoVO;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;
import com.drarenor.entity.vo.dataService.api.TDapModelApiReferenceParseVO;
import com.drarenor.entity.vo.dataSource.DataSourceVo;
import com.drarenor.entity.vo.dataSource.DataWarehouseVO;
import com.drarenor.entity.vo.dataSource.HomeSearchVO;
import com.drarenor.entity.vo.dataSource.TDsDatasourceVO;
import com.drarenor.entity.vo.dataSource.TapDomainVO;
import com.drarenor.entity.vo.tag.TagVO;
import com.drarenor.entity.vo.user.ResourceV0;

import feign.Request;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * DS feign接口
 */
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "ds.feign.enable", havingValue = "true", matchIfMissing = true)
@FeignClient(contextId = "ds-api-service", value = "ds-api-service", path = "/dolphinscheduler", configuration = FeignGlobalConfig.class)
public interface DsService {


    /**
     * Sends a POST with neither parameters nor body and returns the API statistics wrapped in a
     * typed Result.
     */
    @RequestMapping(value = "${daas.api.ds-home-page-api-statistic}", method = RequestMethod.POST)
    @ResponseBody
    Result<ApiStatisticDto> queryApiStatisticInfo();

    /**
     * The sessionId parameter has no annotation, so the Spring MVC contract sends it as the
     * request body rather than a query parameter. The response is declared as Object, so it
     * decodes without a specific type.
     */
    @ResponseBody
    @PostMapping(value = "${dolphinscheduler.check-session}")
    Object checkSession(String sessionId);


    /**
     * Uses a literal path with no placeholder; the user name goes as a query parameter and the
     * reply is returned untyped as Object.
     */
    @GetMapping("/users/query-user-by-name")
    Object queryUserByName(@RequestParam("userName") String userName);

    /**
     * Both credentials are optional, and Feign leaves a null one out of the query string, so
     * callers can authenticate with either a session id or a token.
     */
    @PostMapping("/authenticate")
    Result<User> authenticate(@RequestParam(value = "sessionId", required = false) String sessionId, @RequestParam(value = "token", required = false) String token);

    /**
     * @param dataWarehouseId 数据仓库ID
     * @description: 根据数据仓库 ID 查询数据源列表
     */
    @RequestMapping(value = "${dolphinscheduler.api.query-datasource-by-warehouse}", method = RequestMethod.GET)
    @ResponseBody
    Result queryDatasourceInfoByWarehouse(@RequestParam("dataWarehouseId") Integer dataWarehouseId);


    /**
     * @param id 表主键ID
     * @description: 根据 ID 查询数据表详情
     */
    @RequestMapping(value = "${dolphinscheduler.api.query-table-by-id}", method = RequestMethod.GET)
    @ResponseBody
    Result queryTableById(@RequestParam("id") Integer id);

    /**
     * @param relationResource 数据目录关系资源DTO
     * @description: 关联数据目录
     */
    @RequestMapping(value = "${dolphinscheduler.api.bind-catalog}", method = RequestMethod.POST)
    @ResponseBody
    Result bindCatalogToResource(@RequestBody TDapCatalogRelationResourceDTO relationResource,
                                 final Request.Options options);

    /**
     * @param tableInfo
     * @description: 根据表名获取数据源ID
     */
    @RequestMapping(value = "${dolphinscheduler.api.get-datasource-id}", method = RequestMethod.POST)
    @ResponseBody
    Result queryDatasourceId(@RequestBody TableInfoAopDTO tableInfo,
                             final Request.Options options);

    /**
     * @param ids
     * @description: 批量查询数据源
     */
    @RequestMapping(value = "${dolphinscheduler.api.query-batch-datasource}", method = RequestMethod.POST)
    @ResponseBody
    Result queryDatasourceByIds(@RequestBody List<Integer> ids,
                                final Request.Options options);

    /**
     * A POST with no body that fetches every tag at once; the raw Result leaves the payload's
     * shape to the caller.
     */
    @RequestMapping(value = "${dolphinscheduler.api.tag.query-ds-tag-all}", method = RequestMethod.POST)
    @ResponseBody
    Result queryDsTagAll();

    /**
     * Like queryDsTagAll, this takes no input and returns all table-to-tag relations in one
     * untyped Result.
     */
    @RequestMapping(value = "${dolphinscheduler.api.tag.query-ds-table-tag-relation-all}", method = RequestMethod.POST)
    @ResponseBody
    Result queryTableTagRelationInfo();


    /**
     * Although the verb is POST, the token travels as a query parameter and no body is sent.
     */
    @PostMapping(value = "${dolphinscheduler.api.query-user-id-by-token}")
    Result<AccessToken> queryUserIdByToken(@RequestParam(value = "token") String token);

    /**
     * 根据数据源 ID 查询数据源
     *
     * @param id 主键ID
     * @return 查询的数据源
     */
    @PostMapping("${dolphinscheduler.datasource-by-id}")
    Result<DsDatasourceInfoDto> queryDataSourceById(@RequestParam("id") int id, final Request.Options options);

    /**
     * 根据流程ID查询流程定义信息
     *
     * @param processId 流程定义 ID
     * @return 流程定义实体
     */
    @GetMapping("${dolphinscheduler.api.process.query-by-define-id}")
    Result<ProcessDefinitionVO> queryByDefinitionId(@RequestParam("processId") Integer processId);

    /**
     * 按查询条件查询数据源
     *
     * @param datasourceQuery 查询条件
     * @return 返回数据源列表
     */
    @PostMapping("${dolphinscheduler.query-datasource-info}")
    Result<List<DataSource>> queryDatasourceInfo(@RequestBody TDsDatasourceVO datasourceQuery);

    /**
     * 按查询条件查询数据源
     *
     * @param datasourceQuery 查询条件
     * @return 返回数据源详情
     */
    @PostMapping("${dolphinscheduler.query-datasource-details}")
    Result<DataSource> queryDatasourceDetails(@RequestBody TDsDatasourceVO datasourceQuery);

    /**
     * Sends the table description as the JSON body and receives its data source and tags together
     * in one HomeSearchVO; the options argument bounds how long the call may take.
     */
    @PostMapping("${dolphinscheduler.query-datasource-tag}")
    Result<HomeSearchVO> getDataSourceAndTagByTable(@RequestBody DsTableInfoDto tableInfo, final Request.Options options);

    /**
     * 查询业务信息
     *
     * @param datasourceId 数据源 ID
     * @param tableCode    表名
     * @return 业务信息数据
     */
    @GetMapping("${dolphinscheduler.table-business-query}")
    Result<TDapTableBusinessInfoVO> queryTableBusinessInfo(
            @RequestParam("datasourceId") Integer datasourceId, @RequestParam("tableCode") String tableCode);

    /**
     * 查询流程定义
     *
     * @param ids 流程 ID 列表
     * @return 流程定义实体列表
     */
    @GetMapping("${dolphinscheduler.workflow-query}")
    Result<List<WorkflowVO>> queryDefineListByIds(@RequestParam(value = "ids", defaultValue = "") String ids);

    /**
     * 表是否存在
     *
     * @param dataSourceId 数据源ID
     * @param tableCode    数据表名称
     * @return 结果
     */
    @GetMapping("/table/exist")
    @ResponseBody
    Result queryTableExists(@RequestParam("dataSourceId") Integer dataSourceId, @RequestParam("tableCode") String tableCode);

    /**
     * Posts the field description to the data-sync endpoint and returns the resulting
     * DataSyncProperty; per-call options allow a longer timeout for this work.
     */
    @PostMapping("/table/data-sync-carry-out")
    @ResponseBody
    Result<DataSyncProperty> dataSyncAndCarryOut(@RequestBody DataSyncTableField dataSyncTableField, final Request.Options options);

    /**
     * Posts SQL column info so the remote side can derive columns by executing it, and returns
     * them as TableColumn entries.
     */
    @PostMapping("/table/analysis-column-by-execute")
    @ResponseBody
    Result<List<TableColumn>> analysisColumnByExecute(@RequestBody SqlColumnInfo sqlColumnInfo, final Request.Options options);

    /**
     * 查询表字段列表
     *
     * @param dataSourceId 数据源ID
     * @param schema       schema name
     * @param tableName    数据表名称
     * @param options
     * @return 结果
     */
    @GetMapping("/table/query-table-field")
    @ResponseBody
    Result<List<TGwFieldMapperingVO>> queryTableField(@RequestParam("dataSourceId") Integer dataSourceId, @RequestParam(value = "schema", required = false) String schema,
                                                      @RequestParam("tableName") String tableName,
                                                      @RequestParam(value = "pageNo", required = false) Integer pageNo,
                                                      @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                      final Request.Options options);

    /**
     * 保存同步es标记
     *
     * @param dataSourceId 数据源ID
     * @param tableCode    数据表名称
     * @return 结果
     */
    @GetMapping("/table/sync-es-flag")
    @ResponseBody
    Result saveEsSync(@RequestParam("dataSourceId") Integer dataSourceId, @RequestParam("tableCode") String tableCode, final Request.Options options);


    /**
     * The path comes from configuration while the database and table details travel in the body;
     * the reply is untyped.
     */
    @PostMapping("${dolphinscheduler.table.query-hive-table-by-db-name}")
    @ResponseBody
    Result queryHiveTableByDbName(@RequestBody DsTableInfoDto tableInfo, final Request.Options options);

    /**
     * Saves one asset operation record sent as the JSON body, and uses the default timeouts.
     */
    @RequestMapping(value = "${dolphinscheduler.api.assets-operation-record.save}", method = RequestMethod.POST)
    @ResponseBody
    Result assetsOperationRecordSave(@RequestBody TDsAssetsOperationRecord assetsOperationRecord);

    /**
     * Takes the same record type as the save call; per its path, the remote side deletes by the
     * record's dataType and dataId.
     */
    @RequestMapping(value = "${dolphinscheduler.api.assets-operation-record.delete-by-dataType-dataId}", method = RequestMethod.POST)
    @ResponseBody
    Result assetsOperationRecordDeleteByDataTypeDataId(@RequestBody TDsAssetsOperationRecord assetsOperationRecord);


    /**
     * A GET with no query parameters; its only argument is the per-call timeout options, and it
     * returns the table list in the form used for search indexing.
     */
    @GetMapping("${dolphinscheduler.api.query-hive-table-list}")
    Result<List<TDapTableForEsVO>> queryHiveTableList(Request.Options options);

    /**
     * Posts the whole list of fields in one body, so a single call updates them all as a batch.
     */
    @PostMapping("${dolphinscheduler.table.field.batch-update}")
    Result fieldBatchUpdate(@RequestBody List<TDapField> fields, final Request.Options options);

    /**
     * The table id goes as a query parameter and the field list comes back in an untyped Result.
     */
    @GetMapping("${dolphinscheduler.table.field.query-field-by-table-id}")
    Result queryFieldByTableId(@RequestParam("tableId") Integer tableId, final Request.Options options);

    /**
     * Carries no options argument, so invalidating metadata for a data source and table name runs
     * with the default timeouts.
     */
    @GetMapping("/table/invalidate-meta-data")
    Result invalidateMetadata(@RequestParam("datasourceId") Integer datasourceId, @RequestParam("dbTableName") String dbTableName);


    /**
     * Sends the table description as the body; the path placeholder indicates that it updates the
     * metadata guid.
     */
    @PostMapping("${dolphinscheduler.table.update-meta-data-guid}")
    Result updateMetaDataGuid(@RequestBody DsTableInfoDto tableInfo);


    /**
     * Although declared POST, both keys go as query parameters; returns the permission info for
     * one table within one data source.
     */
    @PostMapping("${dolphinscheduler.api.query-table-permission}")
    Result<TDapTablePermissionInfoVO> queryTDapTablePermission(@RequestParam Integer datasourceId, @RequestParam String tableCode, final Request.Options options);


    /**
     * Uses the same data source and table-code keys as the permission query, but returns the field
     * list.
     */
    @PostMapping("${dolphinscheduler.api.query-field-list}")
    Result<List<TDapFieldVo>> queryFieldList(@RequestParam Integer datasourceId, @RequestParam String tableCode, final Request.Options options);


    /**
     * 解析血缘关系
     *
     * @param taskId
     * @param options
     */
    @GetMapping("/lineage/parse")
    Result parseLineageTask(@RequestParam Integer taskId, final Request.Options options);
    

    /**
     * A POST with no parameters or body that lists AES secret keys, with the timeout set by the
     * options argument.
     */
    @PostMapping("/data-security/secret-key/query-invalid")
    Result<List<AesSecretKey>> selectAesSecretKeyInvalid(final Request.Options options);

    /**
     * @param previewCheck
     * @description: 服务目录结果预览加解密
     */
    @PostMapping("${dolphinscheduler.api.check-data-preview}")
    @ResponseBody
    Result<Map<String, List<Map<String, Object>>>> checkDataPreview(@RequestBody DataPreviewCheckDTO previewCheck);


    /**
     * Posts the encryption request and returns one string-to-string map per row of encrypted
     * output.
     */
    @PostMapping("/data-security/rules/encrypt")
    Result<List<Map<String, String>>> doDataSecurityEncrypt(@RequestBody DataSecurityEncryptDTO encryptDto,
                                                            final Request.Options options);

    /**
     * The tenant id goes as a query parameter; the reply holds the AES key record for that tenant.
     */
    @PostMapping("/data-security/secret-key/init-aes-secret")
    Result<TDapAesSecretKey> initAesSecretKeyByTenantId(@RequestParam("tenantId") Long tenantId, final Request.Options options);


    /**
     * Posts one audit entry; the raw Result signals only the outcome, with no typed payload.
     */
    @PostMapping("/data-audit/add")
    Result addDataAudit(@RequestBody TDapDataAuditAddDTO auditAdd, final Request.Options options);

    /**
     * Reuses the catalog relation DTO that bindCatalogToResource sends, here to look up the
     * catalog's full name for a resource.
     */
    @PostMapping("/data-catalog/query-full-name")
    Result queryCatalogByResource(@RequestBody TDapCatalogRelationResourceDTO relationResource, final Request.Options options);


    /**
     * Sends the ids wrapped in an IdsModel body rather than as query parameters, and gets the
     * catalog details for all of them in one untyped reply.
     */
    @PostMapping("/data-catalog/select-by-ids")
    Result queryDetailsBatch(@RequestBody IdsModel idsModel, final Request.Options options);

    /**
     * Saves one record of an invocation, with no per-call timeout.
     */
    @PostMapping("${dolphinscheduler.api.dmp-invoke-api.save}")
    Result dmpInvokeApiRecordSave(@RequestBody TDmpInvokeApiInfoRecord invokeApiRecord);

    /**
     * 同步任务执行状态到接口
     * @param instanceStatus
     */
    @PostMapping("/sentInstanceStatus")
    Result sentInstanceStatus(@RequestBody ProcessInstanceStatusDto instanceStatus);

    /**
     * 根据modelId查询模型details
     *
     * @param id
     */
    @GetMapping("/model/details-by-api")
    Result<Model> getModelDetail(@RequestParam("id") Integer id, final Request.Options options);

    /**
     * 根据modelId查询模型details
     *
     * @param id
     */
    @GetMapping("/model/details")
    Result<ModelDto> getModelDtoDetail(@RequestParam("id") Integer id, final Request.Options options);

    /**
     * modelCode查询模型详情
     *
     * @param modelCode 分析模型编码
     */
    @GetMapping("/model/details-by-code")
    Result<ModelDto> getModelDtoDetail(@RequestParam("modelCode") String modelCode, final Request.Options options);

    /**
     * Both modelCode and modelId are declared as required query parameters, and queryMode declares
     * a default of "0"; the reply is a ModelDto, the same type returned by the fuller
     * getModelDtoDetail calls.
     */
    @GetMapping("/model/simple-details")
    Result<ModelDto> getSimpleModelDetail(@RequestParam("modelCode") String modelCode, @RequestParam("modelId") Integer modelId,  @RequestParam(value = "queryMode",defaultValue = "0") Integer queryMode, final Request.Options options);


    /**
     * The data source id fills the {dataSourceId} path segment. Schema, search value and paging
     * are optional, and each is left out of the query when null.
     */
    @GetMapping("/table/query/{dataSourceId}/table-list")
    Result<List<String>> queryDBTableList(@PathVariable("dataSourceId") Integer dataSourceId,
                                          @RequestParam(value = "schema", required = false) String schema,
                                          @RequestParam(value = "searchVal", required = false) String searchVal,
                                          @RequestParam(value = "pageNo", required = false) Integer pageNo,
                                          @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                          final Request.Options options);

    /**
     * A GET that deletes a table by id; the options argument sets the timeout for the delete.
     */
    @GetMapping("/table/delete")
    Result delTable(@RequestParam("id") Integer id, final Request.Options options);

    /**
     * The data source ids travel as a JSON array body, and the reply lists user permissions for
     * those data sources.
     */
    @PostMapping("/datasources/query-datasource-perm-by-ids")
    Result<List<DatasourceUser>> queryDatasourceUserByDatasourceId(@RequestBody List<Integer> datasourceIds, final Request.Options options);

    /**
     * pageNo and pageSize are required query parameters, while id is optional and left out when
     * null; the paged result comes back untyped.
     */
    @GetMapping("/datasources/list-paging")
    Result queryDataSourceListPaging(@RequestParam("pageNo")Integer pageNo,
                                     @RequestParam("pageSize")Integer pageSize,
                                     @RequestParam(value = "id", required = false)Integer id) ;



    /**
     * Sends the catalog id as text and returns it processed into a CatalogIdDto.
     */
    @GetMapping("/data-catalog/handle-catalog-id")
    Result<CatalogIdDto> handleCatalogId(@RequestParam("catalogId") String catalogId);

    /**
     * Posts the SQL info to the gateway's v2 mapping endpoint and receives the mapped table fields
     * untyped.
     */
    @PostMapping("/gateway/v2/query/mapping-table-field")
    Result queryMappingTableFieldV2(@RequestBody SqlInfoDto sqlInfo);

    /**
     * Overloads queryTableField with a different endpoint and verb. This one POSTs to the gateway
     * path, names its first query parameter datasourceId instead of dataSourceId, has no paging,
     * and uses the default timeouts.
     */
    @PostMapping("/gateway/query-table-field")
    Result queryTableField(@RequestParam("datasourceId") Integer dataSourceId,
                           @RequestParam(value = "schema", required = false) String schema,
                           @RequestParam("tableName") String tableName);

    /**
     * The project name fills the {projectName} path segment, while the process instance id and the
     * ExecuteType enum go as query parameters.
     */
    @PostMapping("/projects/{projectName}/executors/execute")
    Result processExecutorsExecute(@PathVariable String projectName, @RequestParam("processInstanceId") Integer processInstanceId,
                           @RequestParam("executeType") ExecuteType executeType);

    /**
     * Same shape as delTable, but targets the inner-delete endpoint.
     */
    @GetMapping("/table/inner-delete")
    Result innerDelete(@RequestParam("id") Integer id, final Request.Options options);


    /**
     * Starts a job described by JobInfoDTO; the stop and status-sync calls below take the same
     * DTO, so one job object serves all three.
     */
    @PostMapping("/cdc-monitor/start-job-ocean")
    Result startJobOcean(@RequestBody JobInfoDTO jobInfo, final Request.Options options);

    /**
     * Stops the task described by the same JobInfoDTO that startJobOcean was given, within the
     * per-call timeout.
     */
    @PostMapping("/cdc-monitor/stop-ocean-task-info")
    Result stopOceanTaskInfo(@RequestBody JobInfoDTO jobInfo, final Request.Options options);

    /**
     * Syncs instance status for the job; it has no options argument, so the default timeouts
     * apply.
     */
    @PostMapping("/cdc-monitor/sync-job-instance-status")
    Result syncJobInstanceStatus(@RequestBody JobInfoDTO jobInfo);
    /**
     * 服务计算执行查询
     * @param query
     * @param options
     */
    @PostMapping("projects/projectName/process/v2/execute-sql")
    Result<List<Map<String, Object>>> executeSql(@RequestBody ExecuteQueryDto query, final Request.Options options);

    /**
     * Posts the tree query and returns the matching domains as TapDomainVO entries.
     */
    @PostMapping("${dolphinscheduler.assetcatalog.list-domin}")
    Result<List<TapDomainVO>> listDomin(@RequestBody QueryDominTreeDTO queryDominTree);

    /**
     * Creates a custom catalog entry and returns an Integer from the remote side in the Result.
     */
    @PostMapping("${dolphinscheduler.assetcatalog.custom.add}")
    Result<Integer> addDataCatalog(@RequestBody DapDataCatalogAddDTO catalogAdd);

    /**
     * Mirrors addDataCatalog with an update DTO and also returns an Integer.
     */
    @PostMapping("${dolphinscheduler.assetcatalog.custom.update}")
    Result<Integer> updateDataCatalog(@RequestBody DapDataCatalogUpdateDTO catalogUpdate);

    /**
     * Declared as GET, so the ids go as the ids query parameter rather than as a body; the Boolean
     * reports the outcome of the batch delete.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.custom.batch-del-by-ids}")
    Result<Boolean> batchDelByIds(@RequestParam("ids") List<Integer> ids);

    /**
     * Takes one catalog node id and returns a list of catalog nodes of the same VO type that
     * listCatalogByIds returns.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.custom.get-all-nods-by-id}")
    Result<List<TDapDataCatalogVO>> getAllNodsById(@RequestParam("id") Integer id);

    /**
     * The keyword is optional and left out of the query when null, which leaves the warehouse
     * listing unfiltered by it.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.show-data-warehouse}")
    Result<List<DataWarehouseVO>> showDataWarehouse(@RequestParam(value = "keyword", required = false) String keyword);

    /**
     * api血缘更新通知到ds（ds在更新或者创建时记录血缘关系）
     * @param apis
     */
    @PostMapping("/lineage/api-lineage-update")
    Result<Boolean> apiDataLineageUpdate(@RequestBody List<TDsApi> apis);


    /**
     * Posts a model detail request and returns audit records as a PageInfo page.
     */
    @PostMapping("/data-audit/query-by-assetsIds")
    Result<PageInfo<TDapDataAuditVO>> queryPageByAssetsIds(@RequestBody ModelDetailReqDto detailReq);


    /**
     * Sends a batch of references in one body and returns one parse result type per reference
     * list.
     */
    @PostMapping("/model/parse-api-reference")
    Result<List<TDapModelApiReferenceParseVO>> parseApiReference(@RequestBody List<TDapModelApiReferenceParseDTO> references);

    /**
     * 获取表DDL
     * @param tableDdl
     */
    @PostMapping("${dolphinscheduler.table.query-table-ddl}")
    Result queryTableDDL(@RequestBody TableDDLDto tableDdl);


    /**
     * 查询数据变更记录
     * @param changeReq
     */
    @PostMapping("/data-audit/query-asset-changes-by-assetsId")
    Result<PageInfo<TDapDataAuditVO>> queryAssetChangesByAssetsId(@RequestBody AssetChangeReqDto changeReq);

    /**
     * 获取classify目录树
     * @param classifyName
     */
    @GetMapping("${dolphinscheduler.assetcatalog.custom.get-data-catalog-tree}")
    Result<List<DataCatalogVO>> getDataCatalogTree(@RequestParam("keyword") String classifyName);

    /**
     * 表名 列名查询
     * @param param
     * @param options
     */
    @PostMapping("/metadata-collection/getTableInfoList")
    Result<List<MetaDataCollectionTableInfo>> getTableInfoList(@RequestBody MetaDataCollectionParam param, final Request.Options options);

    /**
     * The batch insert, update and delete calls share a path prefix and the DmpAssetInfoVO element
     * type, so the same list can be passed to any of them.
     */
    @PostMapping("/api/asset/batch-insert")
    Result batchInsertAssetEs(@RequestBody List<DmpAssetInfoVO> assets, final Request.Options options);

    /**
     * Same body shape as batchInsertAssetEs; the path selects update.
     */
    @PostMapping("/api/asset/batch-update")
    Result batchUpdateAssetEs(@RequestBody List<DmpAssetInfoVO> assets, final Request.Options options);

    /**
     * Same body shape as the insert and update batches; the path selects delete.
     */
    @PostMapping("/api/asset/batch-delete")
    Result batchDeleteAssetEs(@RequestBody List<DmpAssetInfoVO> assets, final Request.Options options);

    /**
     * The mapping value is a one-element array holding a configured path. The body is the same
     * DataQualityTableDTO that the score and detail queries below accept.
     */
    @PostMapping(value = { "${dolphinscheduler.table.start-table-instances}" })
    @ResponseBody
    Result startTableInstance(@RequestBody @Valid DataQualityTableDTO tableDto);

    /**
     * Shares DataQualityTableDTO with startTableInstance, and returns the table score untyped.
     */
    @PostMapping(value = { "${dolphinscheduler.table.query-table-score}" })
    Result queryTableScore(@RequestBody @Valid DataQualityTableDTO tableDto);

    /**
     * Uses the same DataQualityTableDTO input to fetch the details of a monitored table.
     */
    @PostMapping(value = { "${dolphinscheduler.table.monitored-table-details}" })
    Result queryMonitoredTableDetails(@RequestBody @Valid DataQualityTableDTO tableDto);

    /**
     * The ids go as the ids query parameter on a GET, and the reply has the same VO type as
     * getAllNodsById.
     */
    @GetMapping(value = {"${dolphinscheduler.assetcatalog.custom.list-catalog-by-ids}"})
    Result<List<TDapDataCatalogVO>> listCatalogByIds(@RequestParam("ids")List<Integer> ids);

    /**
     * Unlike most paths here, this placeholder is a top-level property key without the
     * dolphinscheduler prefix, so it must be configured on its own.
     */
    @PostMapping(value = {"${get-strategy-insert-sql}"})
    Result getDBStrategyFactoryInsertSql(@RequestBody InsertSqlDto insertSql);

    /**
     * Posts a basic-info request for a table and returns the answer untyped.
     */
    @PostMapping(value = {"${dolphinscheduler.table.query-table-basic-info}"})
    Result queryTableBasicInfo(@RequestBody DsTableBasicInfoDto tableBasicInfo);

    /**
     * Takes the query as a free-form string-to-object map, so the remote side defines which keys
     * are understood; the reply is a page of ProcessDefinition.
     */
    @PostMapping(value = {"${dolphinscheduler.api.query-collection-task-list}"})
    Result<PageInfo<ProcessDefinition>> queryCollectionTaskList(@RequestBody Map<String,Object> params);
    /**
     * Same request and reply shapes as queryCollectionTaskList; only the configured path differs.
     */
    @PostMapping(value = {"${dolphinscheduler.api.query-dev-task-list}"})
    Result<PageInfo<ProcessDefinition>> queryDevTaskList(@RequestBody Map<String,Object> params);

    /**
     * Posts the layer query and returns the matching layers as DsTDmpLayerVo entries.
     */
    @PostMapping(value = {"${dolphinscheduler.table.query-layer-by-ods}"})
    Result<List<DsTDmpLayerVo>> queryLayerByOds(@RequestBody DsTDmpLayerDTO layer);

    /**
     * Posts a detail-info request for a table and returns the answer untyped.
     */
    @PostMapping(value = {"${dolphinscheduler.table.query-table-detail-info}"})
    Result queryTableDetailInfo(@RequestBody DsTableDetailInfoDto detailInfo);

    /**
     * Sends a table DTO for a metadata update and returns a String from the remote side.
     */
    @PostMapping(value ={"${dolphinscheduler.table.meta-update-table}"})
    Result<String> meatUpdateTable(@RequestBody TDapTableDTO tableDto);

    /**
     * The tag ids go as the ids query parameter and the full tag records come back.
     */
    @GetMapping(value = {"${dolphinscheduler.api.tag.query-tag-by-ids}"})
    Result<List<TagVO>> queryTagInfoByTagIds(@RequestParam("ids") List<Integer> ids);

    /**
     * Unlike queryTagInfoByTagIds, the grade ids travel inside a query DTO body; grade names are
     * returned.
     */
    @PostMapping(value = {"${dolphinscheduler.api.grade.query-grade-by-ids}"})
    Result<List<TDapDataGradeNameVO>> queryGradeByIds(@RequestBody TDapDataGradeQueryDTO gradeQuery);

    /**
     * The four knowledge calls return a Boolean outcome. Adding nodes takes a list, while
     * updateNode takes a single node.
     */
    @PostMapping(value = {"/knowledge/add-knowledge-node"})
    Result<Boolean> addKnowledgeNode(@RequestBody List<KnowledgeNodeDto> nodes);

    /**
     * Adds node relations in one batch posted as a list body.
     */
    @PostMapping(value = {"/knowledge/add-knowledge-relation"})
    Result<Boolean> addKnowledgeRelation(@RequestBody List<KnowledgeNodeAddRelationDto> relations);

    /**
     * Nodes are deleted by their String ids, sent as a JSON array body.
     */
    @PostMapping(value = {"/knowledge/delete-node"})
    Result<Boolean> deleteNode(@RequestBody List<String> nodeIds);

    /**
     * Updates one node using the same DTO type that addKnowledgeNode sends in a list.
     */
    @PostMapping(value = {"/knowledge/update-node"})
    Result<Boolean> updateNode(@RequestBody KnowledgeNodeDto node);

    /**
     * POSTs the int id as a query parameter to the update-ui path; a primitive int means the id is
     * always sent.
     */
    @PostMapping(value = {"/datasources/update-ui"})
    Result queryDataSource(@RequestParam("id") int id);

    /**
     * Posts the external-source filter and returns the data sources as DataSourceDto entries.
     */
    @PostMapping(value = {"${dolphinscheduler.query-data-source-ext-list}"})
    Result<List<DataSourceDto>> queryDataSourceExtList(@RequestBody DataSourceExternalDto externalDto);

    /**
     * Lists gather tasks matching the DTO, wrapped in GatherTaskData.
     */
    @PostMapping("/data-gather/query-task-list")
    Result<GatherTaskData> queryTaskList(@RequestBody GatherTaskDto task);

    /**
     * Starts a gather task within the per-call timeout and returns a GatherTaskResponse, the same
     * type the status, result and stop calls return.
     */
    @PostMapping("/data-gather/start-gather-task")
    Result<GatherTaskResponse> startGatherTask(@RequestBody StartTaskRequest request, final Request.Options options);

    /**
     * Posts the executor settings to a configured path and returns the started process instance's
     * executor info.
     */
    @PostMapping("${dolphinscheduler.process.start-quality-monitoring-task}")
    Result<ProcessInstanceExecutorVO> startProcessInstanceQualityMonitoringTask(@RequestBody DataPipelineExecutorDTO executor);

    /**
     * Status, result and stop all take a GatherTaskRequest and use the default timeouts.
     */
    @PostMapping("/data-gather/query-task-status")
    Result<GatherTaskResponse> queryTaskStatus(@RequestBody GatherTaskRequest request);

    /**
     * Fetches the task result with the same request and response types as queryTaskStatus.
     */
    @PostMapping("/data-gather/quert-task-result")
    Result<GatherTaskResponse> queryTaskResult(@RequestBody GatherTaskRequest request);

    /**
     * Stops a gather task and returns the response type shared with the other gather calls.
     */
    @PostMapping("/data-gather/stop-task")
    Result<GatherTaskResponse> stopTask(@RequestBody GatherTaskRequest request);

    /**
     * Posts the API and returns its model relation untyped.
     */
    @PostMapping(value = {"/model/query_api_model_relation"})
    Result getApiModelRelation(@RequestBody ApiDto api);

    /**
     * Looks up table fields by asset code as a query parameter.
     */
    @GetMapping("/table/query-field-by-assetCode")
    Result<List<TDapTableFieldVO>> queryFieldByAssetCode(@RequestParam("assetCode") String assetCode);

    /**
     * 根据dolphin的taskId来停止数据开发的采集任务
     * @param taskId dolphin调度端返回的taskId
     */
    @PostMapping("/task/stop-ocean-task")
    Result<Void> stopOceanTask(@RequestParam Integer taskId);

    /**
     * Parallel to stopOceanTask, but targets the gather-task stop path; Result<Void> carries only
     * the outcome.
     */
    @PostMapping("/task/stop-gather-task")
    Result<Void> stopDataGatherTask(@RequestParam Integer taskId);


    /**
     * Posts a table DTO and returns the same field mapping VO type that the GET queryTableField
     * returns.
     */
    @PostMapping(value ={"${dolphinscheduler.table.query-table-field-by-table-dto}"})
    Result<List<TGwFieldMapperingVO>> queryTableFieldByTableDto(@RequestBody TDapTableDTO tableDto);


    /**
     * The tableDto parameter has no annotation, so the contract sends it as the request body; the
     * rows come back as column-to-value maps.
     */
    @PostMapping(value ={"${dolphinscheduler.table.automl-connection-execute}"})
    Result<List<Map<String,Object>>> automlConnectionExecute(TDapTableDTO tableDto);


    /**
     * The three AutoML prediction calls share one PredictionResultDto body, and each returns an
     * untyped Result.
     */
    @PostMapping(value ={"${dolphinscheduler.automl.create-table-by-model}"})
    Result createTableByModel(@RequestBody PredictionResultDto prediction);

    /**
     * Takes the same prediction DTO as createTableByModel and saves the predictions into a table.
     */
    @PostMapping(value ={"${dolphinscheduler.automl.save-model-prediction-to-table}"})
    Result saveModelPredictionToTable(@RequestBody PredictionResultDto prediction);

    /**
     * Takes the same prediction DTO and clears the stored prediction data.
     */
    @PostMapping(value ={"${dolphinscheduler.automl.truncate-model-prediction}"})
    Result truncateModelPrediction(@RequestBody PredictionResultDto prediction);

    /**
     * Posts the operator description and returns its SQL as an OperatorSqlVo.
     */
    @PostMapping("/assignments/get-operator-sql")
    Result<OperatorSqlVo> getOperatorSqlVo(@RequestBody OperatorSqlDto operatorSql);

    /**
     * Returns each result row as a map from column name to value.
     */
    @PostMapping("/autoML/mindsdb/excute")
    Result<List<Map<String,Object>>> mindsdbExcute(@RequestBody MindsdbExcuteDTO excuteDto);

    /**
     * Resolves an asset code to the Integer id of its data source.
     */
    @GetMapping("/table/query-dataSource-by-assetCode")
    Result<Integer> queryDataSourceByAssetCode(@RequestParam("assetCode") String assetCode);

    /**
     * Posts the add-table request and returns a String; per-call options allow a longer timeout.
     */
    @PostMapping("/table/add-table-carry-out")
    Result<String> addTableAndCarryOut(@RequestBody TableAddCarryOutDto tableAddCarryOut, final Request.Options options);

    /**
     * The id is sent as a bare JSON number in the body, unlike the queryDataSourceById variant,
     * which passes it as a query parameter.
     */
    @PostMapping("/external/datasources/query-data-source-by-id")
    Result<DataSource> queryDatasourceById(@RequestBody Integer datasourceId);

    /**
     * Sends the data element ids as a JSON array body and returns their element VOs.
     */
    @PostMapping(value ={"/data-element/query-element-by-ids"})
    Result<List<TDapDataElementVo>> queryDataElementByIds(@RequestBody List<Integer> ids);

    /**
     * All three arguments are primitive ints, so id, skipLineNum and limit are always sent; the
     * last two select the span of the resource to view.
     */
    @GetMapping("/resources/view")
    Result viewResource(@RequestParam("id") int id, @RequestParam("skipLineNum") int skipLineNum, @RequestParam("limit") int limit);

    /**
     * Every field but the password goes as a query parameter; the password goes as a form field in
     * the body. Only name, type and businessType are declared required, while any other argument
     * left null is omitted; the DbType and DbConnectType enums are written as text.
     */
    @PostMapping(value = "/datasources/create", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    Result createDataSource(@RequestParam("name") String name,
                            @RequestParam(value = "note", required = false) String note,
                            @RequestParam("type") DbType type,
                            @RequestParam(value = "host", required = false) String host,
                            @RequestParam(value = "port", required = false) String port,
                            @RequestParam(value = "database", required = false) String database,
                            @RequestParam(value = "principal", required = false) String principal,
                            @RequestParam(value = "userName", required = false) String userName,
                            @RequestPart(value = "password", required = false) String password,
                            @RequestParam(value = "connectType", required = false) DbConnectType connectType,
                            @RequestParam(value = "other", required = false) String other,
                            @RequestParam(value = "address", required = false) String address,
                            @RequestParam(value = "sourceSystem", required = false) Integer sourceSystem,
                            @RequestParam(value = "feNodeAddress", required = false) String feNodeAddress,
                            @RequestParam("businessType") Integer businessType);

    /**
     * Posts the resource description in the body; the result is untyped.
     */
    @PostMapping("/resources/addResources")
    Result addResources(@RequestBody AddResourceDTO resource);

    /**
     * The search value and the model id list both go as query parameters, and matching models come
     * back as Model entries.
     */
    @GetMapping("/model/fuzzy/query")
    Result<List<Model>> fuzzyQueryModel(@RequestParam("modelSearchVal") String modelSearchVal, @RequestParam("modelIdList") List<Long> modelIdList);

    /**
     * Posts the model query to a configured path and returns the list view of the analytical
     * models.
     */
    @PostMapping("${dolphinscheduler.api.query-model-list}")
    Result<List<AnalyticalModelListVO>> queryModelList(@RequestBody ModelQueryDto query);

    /**
     * Posts a bind DTO and returns a Boolean outcome.
     */
    @PostMapping("/analytical/model/external-bind-model-to-catalog")
    Result<Boolean> externalBindModelToCataLog(@RequestBody BindModelToCatalogDTO bindDto);

    /**
     * 模型详情
     * @param modelId
     */
    @GetMapping("/analytical/model/details")
    Result<AnalyticalModelDetailsVO> getAnalyticalModelDetail(@RequestParam("modelId") Long modelId);

    /**
     * 用户信息同步到跨库查询引擎
     * @param id
     */
    @GetMapping("/sr-catalog/create/{id}")
    Result<String> createCatalog(@PathVariable Long id);

    /**
     * 执行SQL更新TaskId、错误信息、执行时长
     * @param updateDto
     * @param options
     */
    @ResponseBody
    @PostMapping("/federated-query/update-sql-taskId")
    Result<Boolean> updateSqlTaskId(@RequestBody UpdateSqlTaskIdDto updateDto,final Request.Options options);

    /**
     * The domain ids go as the ids query parameter, and the reply has the same TapDomainVO type
     * that listDomin returns.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.query-domain-by-ids}")
    Result<List<TapDomainVO>> queryDomainByIds(@RequestParam("ids") List<Integer> ids);


    /**
     * Mirrors queryDomainByIds, but for layers.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.query-layer-by-ids}")
    Result<List<TapLayerVO>> queryLayerByIds(@RequestParam("ids") List<Integer> ids);

    /**
     * Because the body is a Set, each table code appears at most once in the JSON array sent.
     */
    @PostMapping("${dolphinscheduler.api.table-alias-list}")
    Result<List<TDapTableAliasVO>> getTableAliasList(@RequestBody Set<String> tableCode);

    /**
     * Returns the SQL built for the model described in the body as a String.
     */
    @ResponseBody
    @PostMapping(value = "/analytical/model/concat-sql")
    Result<String> getSqlByModelId(@RequestBody ConcatSqlFederationDto concatSql);

    /**
     * Takes the same ConcatSqlFederationDto as getSqlByModelId, but returns the model's API record
     * instead of SQL.
     */
    @PostMapping(value = "/analytical/model/model-api")
    Result<TDsApi> getModelApiInfo(@RequestBody ConcatSqlFederationDto concatSql);

    /**
     * Posts federation info and returns a String.
     */
    @PostMapping(value = "/analytical/model/set-api-federation-info")
    Result<String> setApiFederationInfo(@RequestBody ApiFederationInfoDto federationInfo);

    /**
     * Sends the query DTO as the request body and returns DataWarehouseVO entries, the same type
     * that showDataWarehouse returns.
     */
    @GetMapping("${dolphinscheduler.assetcatalog.list-datasource-to-ods}")
    Result<List<DataWarehouseVO>> listDatasourceToOds(@RequestBody QueryDatasourceToOdsDTO query);

    /**
     * Returns a list of strings for one model id, passed as a query parameter.
     */
    @GetMapping("/model/getCalc")
    Result<List<String>> queryCalc(@RequestParam("modelId") Long modelId);

    /**
     * Returns a bare TDsApi rather than a Result, so the response body is decoded straight into
     * the entity with no wrapper to check.
     */
    @PostMapping(value = "/analytical/model/set-api-query-and-return-param")
    TDsApi setQueryAndReturnParam(@RequestBody TDsApi api);

    /**
     * Posts a table DTO filter and returns the matching tables as TDapTableVO entries.
     */
    @PostMapping(value = {"${dolphinscheduler.table.query-dap-table-list}"})
    Result<List<TDapTableVO>> queryDapTableList(@RequestBody TDapTableDTO tableDto);

    /**
     * Returns one page of federated query SQL records for the filter in the body.
     */
    @PostMapping("/federated-query/page-query-sql")
    Result<PageInfo<FederatedQuerySqlVO>> pageQuerySql(@RequestBody FederatedQuerySqlDto query);

    /**
     * Posts the debug-run request and returns the remote side's String reply.
     */
    @PostMapping("/federated-query/debug-run")
    Result<String> debugRun(@RequestBody FederateQueryDebugRunDto debugRun);

    /**
     * The asset code goes as a query parameter on a POST, and the reply is a single
     * FederatedQuerySqlVO.
     */
    @PostMapping("/federated-query/preview-by-assetcode")
    Result<FederatedQuerySqlVO> previewByAssetCode(@RequestParam("assetCode") String assetCode);

    /**
     * Takes the same asset code parameter as previewByAssetCode, but returns the preview as a
     * ModelQueryCatalogVO.
     */
    @PostMapping("/federated-query/preview-data")
    Result<ModelQueryCatalogVO> previewData(@RequestParam("assetCode") String assetCode);

    /**
     * 获取用户已授权数据源
     * @param userId
     * @param tenantId
     * @param options
     */
    @PostMapping(value = "/datasources/auth-datasource-by-user-id")
    List<DataSourceVo> authDatasourceByUserId(@RequestParam("userId") Long userId, @RequestParam("tenantId") Long tenantId, final Request.Options options);



    /**
     * 根据模型编码返回绑定的数据源ID
     *
     * @param modelCode 模型编码
     * @return 绑定的数据源ID
     */
    @PostMapping("/model/get-bind-data-source-by-model-code")
    List<Long> getBindDataSourceByModelCode(@RequestParam(required = false) String modelCode, @RequestParam(required = false) Integer dataSourceType, @RequestParam Long tenantId, final Request.Options options);

    /**
     * 根据userId返回已授权的资源文件
     *
     * @param userId 用户ID
     * @param tenantId 租户ID
     * @param options 选项
     * @return 已授权的资源文件列表
     */
    @PostMapping("/resources/user-authed-file")
    List<ResourceV0> authorizedFileByUserId(@RequestParam Long userId, @RequestParam Long tenantId, final Request.Options options);

    /**
     * Posts the TimesFM request within the per-call timeout and returns a list of TimesFMVO
     * results.
     */
    @PostMapping("/api/external/data-prediction/times-fm-model")
    Result<List<TimesFMVO>> timesFMModel(@RequestBody TimesFMDTO timesFm, final Request.Options options);

    /**
     * 读取Excel资源数据
     * @param id
     */
    @PostMapping ("/resources/excel/read")
    Result readExcelData(@RequestParam Integer id);
}
