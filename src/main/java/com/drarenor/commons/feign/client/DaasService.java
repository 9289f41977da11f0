/*
 * Declares a Spring Cloud OpenFeign client whose methods become remote calls to the service
 * registered as search-service, with /search prefixed to every path and each request shaped by its
 * mapping annotations and by FeignGlobalConfig. The bean is created only when discovery is enabled
 * and daas.feign.enable is true or absent, so leaving the property out still creates it, while any
 * other value drops the bean. Most paths are ${...} placeholders resolved from Spring properties
 * at startup, and the rest are fixed in the annotation. A Request.Options argument gives that call
 * its own connect and read timeouts, and most replies come wrapped in Result, often raw, so
 * callers cast its payload.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.FeignGlobalConfig;
import com.drarenor.commons.utils.PageInfo;
import com.drarenor.entity.dto.commons.BasePageDto;
import com.drarenor.entity.dto.dataAnalysisService.cube.CubePageListDto;
import com.drarenor.entity.dto.dataAsset.es.EsExecuteHttpDTO;
import com.drarenor.entity.dto.dataModel.model.TDapModelApiReferenceOverviewDTO;
import com.drarenor.entity.dto.dataModel.table.TagRelationDTO;
import com.drarenor.entity.dto.dataService.api.ApiAppRelationDto;
import com.drarenor.entity.dto.dataService.api.ApiCountDto;
import com.drarenor.entity.dto.dataService.api.ApiDto;
import com.drarenor.entity.dto.dataService.api.ApiReferenceByTableDTO;
import com.drarenor.entity.dto.dataService.api.ApiStatisticDto;
import com.drarenor.entity.dto.dataService.api.AttachTagDto;
import com.drarenor.entity.dto.dataService.api.DirectQuery;
import com.drarenor.entity.dto.dataService.api.ResourcesSyncDTO;
import com.drarenor.entity.dto.dataService.api.TDapModelApiReferenceCheckDTO;
import com.drarenor.entity.dto.dataService.api.TDapTableApiGraphDTO;
import com.drarenor.entity.dto.dataService.api.TDapTableRelationResourceDTO;
import com.drarenor.entity.dto.dataService.api.TDsRelationTagDto;
import com.drarenor.entity.dto.dataService.api.UserSimpleDTO;
import com.drarenor.entity.dto.dataSource.ResetDatasourceDTO;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataAnalysisService.cube.ModelSchedulesVO;
import com.drarenor.entity.model.dataAnalysisService.cube.TDsDataCube;
import com.drarenor.entity.model.dataService.TDsApi;
import com.drarenor.entity.model.dataService.TDsApiRateLimit;
import com.drarenor.entity.model.es.DocDelete;
import com.drarenor.entity.model.es.DocInsert;
import com.drarenor.entity.model.es.DocPainlessUpdate;
import com.drarenor.entity.model.es.DocQuery;
import com.drarenor.entity.model.es.DocUpdate;
import com.drarenor.entity.model.es.Index;
import com.drarenor.entity.model.tag.TDsRelationTag;
import com.drarenor.entity.model.tag.TDsTag;
import com.drarenor.entity.model.tag.TagDto;
import com.drarenor.entity.vo.dataAsset.assets.DmpAssetDataInfoVO;
import com.drarenor.entity.vo.dataAsset.assets.DmpAssetInfoVO;
import com.drarenor.entity.vo.dataService.api.ApiLogsVO;
import com.drarenor.entity.vo.dataService.api.ApiTagVo;
import com.drarenor.entity.vo.dataService.api.TDapApiModelRelationVO;
import com.drarenor.entity.vo.dataService.api.TDapModelApiReferenceCheckVO;
import com.drarenor.entity.vo.dataService.api.TDapModelApiReferenceOverviewVO;
import com.drarenor.entity.vo.dataSource.CountVo;
import com.drarenor.entity.vo.iam.QueryIamAppListVo;
import com.drarenor.entity.vo.tag.TagRelationRequest;
import com.drarenor.entity.vo.tag.TagVO;
import com.drarenor.entity.vo.user.QueryTagByTenantIdVO;

import feign.Request;

import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 数据服务接口
 **/
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "daas.feign.enable", havingValue = "true", matchIfMissing = true)
@FeignClient(contextId = "search-service", value = "search-service",
        path = "/search", configuration = FeignGlobalConfig.class)
public interface DaasService {

    /**
     * Posts the whole TDsApi as the request body to the fixed path /api/get-count, which becomes
     * /search/api/get-count under the client's base path. Unlike the property-driven methods,
     * moving this endpoint means editing the annotation and rebuilding. The reply is a raw Result,
     * so the caller reads and casts whatever count payload it carries, and a server-side failure
     * surfaces only through that Result or a Feign exception.
     */
    @PostMapping("/api/get-count")
    Result getCount(@RequestBody TDsApi api);

    /**
     * Reads its path from the property daas.api.ds-home-page-api-statistic, so the endpoint can
     * move by configuration alone. tenantId travels as a query parameter rather than a body, so
     * this POST carries no payload. The typed Result<ApiStatisticDto> lets callers read the
     * statistics without casting, unlike the raw Result of getCount.
     */
    @RequestMapping(value = "${daas.api.ds-home-page-api-statistic}", method = RequestMethod.POST)
    @ResponseBody
    Result<ApiStatisticDto> queryApiStatisticInfo(@RequestParam Long tenantId);

    /**
     * query-es-info
     *
     * @param docQuery es查询条件
     * @return 返回查询结果
     */
    @RequestMapping(value = "${daas.api.query-es-info}", method = RequestMethod.POST)
    @ResponseBody
    Result queryEsInfo(@RequestBody DocQuery docQuery);

    /**
     * 根据es的id更新doc信息
     *
     * @param docUpdate
     * @return
     */
    @RequestMapping(value = "${daas.api.update-es-info}", method = RequestMethod.POST)
    @ResponseBody
    Result updateEsInfo(@RequestBody DocUpdate docUpdate);

    /**
     * es原生接口的Http调用...
     *
     * @param dto
     * @return
     */
    @RequestMapping(value = "${daas.api.execute-es-http}", method = RequestMethod.POST)
    @ResponseBody
    Result esExecuteHttp(@RequestBody EsExecuteHttpDTO dto);

    /**
     * es处理，按照query条件批量匹配替换字符串中的某部分
     *
     * @param docUpdate
     * @return
     */
    @RequestMapping(value = "${daas.api.es-doc-all-update}", method = RequestMethod.POST)
    @ResponseBody
    Result esDocAllUpdate(@RequestBody DocPainlessUpdate docUpdate);

    /**
     * es处理，按照query条件批量删除文档
     *
     * @param docQuery es查询条件，通常是按tag名称
     * @return
     */
    @RequestMapping(value = "${daas.api.es.doc-delete-query}", method = RequestMethod.POST)
    @ResponseBody
    Result esDocDeleteByQuery(@RequestBody DocQuery docQuery);

    /**
     * 根据es的id更新doc信息
     *
     * @param docUpdate
     * @return
     */
    @RequestMapping(value = "${daas.api.es.doc-update-by-id}", method = RequestMethod.POST)
    @ResponseBody
    Result esDocUpdateById(@RequestBody DocUpdate docUpdate);

    /**
     * save-es-info
     *
     * @param docInsert
     * @return
     */
    @RequestMapping(value = "${daas.api.save-es-info}", method = RequestMethod.POST)
    @ResponseBody
    Result saveEsInfo(@RequestBody DocInsert docInsert, Request.Options options);

    /**
     * query-page
     *
     * @param apiDto
     * @return
     */
    @SuppressWarnings("rawtypes")
    @PostMapping("${daas.api.query-page}")
    @ResponseBody
    Result queryPageList(@RequestBody ApiDto apiDto, Request.Options options);


    /**
     * parse-api-table
     *
     * @param pageDto
     * @return
     */
    @SuppressWarnings("rawtypes")
    @PostMapping("${daas.api.parse-api-table}")
    @ResponseBody
    Result<List<TDapTableRelationResourceDTO>> parseApiToTable(@RequestBody BasePageDto pageDto, Request.Options options);

    /**
     * delete-es-info
     *
     * @param docDelete
     * @return
     */
    @RequestMapping(value = "${daas.api.delete-es-info}", method = RequestMethod.POST)
    @ResponseBody
    Result deleteEsInfo(@RequestBody DocDelete docDelete, Request.Options options);

    /**
     * 查询所有的api数据集合
     *
     * @return 返回查询的数据
     */
    @RequestMapping(value = "${daas.api.query-api-all}", method = RequestMethod.GET)
    @ResponseBody
    Result queryApiAll();

    /**
     * 根据标签名称查询标签信息
     *
     * @param tagDto tag基础数据
     * @return 返回标签相关的所有的数据集合
     */
    @RequestMapping(value = "${daas.api.tag.query-tag-by-names}", method = RequestMethod.POST)
    @ResponseBody
    Result queryTagInfoByTagNames(@RequestBody TagDto tagDto);

    /**
     * 根据指标模型id查询关联标签ID
     *
     * @param tagDto tag标签信息
     * @return 返回Tag标签集合
     */
    @RequestMapping(value = "${daas.api.tag.query-relation-tag-module-id}", method = RequestMethod.POST)
    @ResponseBody
    Result queryRelationTagModuleId(@RequestBody TagDto tagDto);

    /**
     * 批量保存
     *
     * @param tagDtoList 批次信息
     * @return 返回保存数据标签信息数据
     */
    @RequestMapping(value = "${daas.api.tag.batch-save}", method = RequestMethod.POST)
    @ResponseBody
    Result batchSave(@RequestBody List<TagDto> tagDtoList);

    /**
     * 新增标签数据
     *
     * @param tagDto
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.add}", method = RequestMethod.POST)
    @ResponseBody
    Result addTag(@RequestBody TagDto tagDto);

    /**
     * 删除标签数据
     *
     * @param id 标签id
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.delete}", method = RequestMethod.POST)
    @ResponseBody
    Result delTag(@RequestParam("id") Integer id);

    /**
     * 更新标签
     *
     * @param tagDto
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.update}", method = RequestMethod.POST)
    @ResponseBody
    Result updateTag(@RequestBody TagDto tagDto);

    /**
     * 查询所有的标签集合
     *
     * @param tagDto
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.query-page-list}", method = RequestMethod.POST)
    @ResponseBody
    Result queryPageList(@RequestBody TagDto tagDto);

    /**
     * 集合关联打标
     *
     * @param attachTagDtoList
     * @return
     */
    @RequestMapping(value = "${daas.api.relation-tag.attach-tag-list}", method = RequestMethod.POST)
    @ResponseBody
    Result attachTagList(@RequestBody List<AttachTagDto> attachTagDtoList);

    /**
     * 单一信息打标
     *
     * @param attachTagDto
     * @return
     */
    @RequestMapping(value = "${daas.api.relation-tag.attach-tag}", method = RequestMethod.POST)
    @ResponseBody
    Result attachTag(@RequestBody AttachTagDto attachTagDto);

    /**
     * 对应标签管理组件的分页查询
     *
     * @param tagDto 标签信息
     * @return 返回所有标签信息
     */
    @PostMapping("${daas.api.relation-tag.list-paging}")
    @ResponseBody
    Result<List<TDsRelationTag>> queryRelationTagPaging(@RequestBody TDsRelationTagDto tagDto);

    /**
     * Posts a TagDto body to the path in daas.api.tag.query and returns a raw Result, leaving the
     * caller to interpret the tag data. queryTagInfoByTagNames, queryRelationTagModuleId, addTag,
     * updateTag and queryPageList(TagDto) send the same DTO type to other paths. On the client
     * side, the property behind each path, not the argument type, selects the operation, so pick
     * the method by its mapping rather than by its signature.
     */
    @RequestMapping(value = "${daas.api.tag.query}", method = RequestMethod.POST)
    @ResponseBody
    Result queryTag(@RequestBody TagDto tagDto);

    /**
     * Sends a TagRelationDTO as the body to the path in daas.api.tag.query-relation-tag-info.
     * queryTagRelationId and queryTagByName send the same DTO type to different paths, so the
     * mapping alone distinguishes them. This method returns a raw Result, whereas queryTagByName
     * returns a typed List<TagVO>, so switching between them changes how callers unpack the reply.
     */
    @RequestMapping(value = "${daas.api.tag.query-relation-tag-info}", method = RequestMethod.POST)
    @ResponseBody
    Result queryRelationTagInfo(@RequestBody TagRelationDTO dto);

    /**
     * 查询关系表主键ID列表
     *
     * @param dto
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.query-tag-relation-id-list}", method = RequestMethod.POST)
    @ResponseBody
    Result queryTagRelationId(@RequestBody TagRelationDTO dto);

    /**
     * 模型浏览列表 查询未打标的标签名称集合
     *
     * @param tagDto
     * @return
     */
    @RequestMapping(value = "${daas.api.tag.query-unassociated-tag-info}", method = RequestMethod.POST)
    @ResponseBody
    Result queryUnassociatedTagInfo(@RequestBody TagDto tagDto);


    /**
     * 清空 资料分析服务api数据源
     *
     * @param resetDatasourceDTO
     * @return
     */
    @RequestMapping(value = "${daas.api.clean.reset-daas-api-datasource}", method = RequestMethod.POST)
    @ResponseBody
    Result resetDaasApiDatasource(@RequestBody ResetDatasourceDTO resetDatasourceDTO);

    /**
     * 根据资料分析服务API 主键ID 集合查询api查询 并查询对应关系
     *
     * @param apiIds
     * @return
     */
    @GetMapping("${daas.api.query-by-ids}")
    Result<List<ApiTagVo>> queryApiInfoByIdList(@RequestParam(value = "ids", defaultValue = "") String apiIds);

    /**
     * Index has no binding annotation, and Spring's Feign contract treats an unannotated parameter
     * as the request body. The Index is therefore encoded into the body of this GET to the path in
     * daas.api.es-index-create rather than into query parameters. The raw Result leaves any status
     * or error detail for the caller to inspect, and no Request.Options argument is declared, so
     * the client's configured timeouts apply.
     */
    @GetMapping("${daas.api.es-index-create}")
    Result esIndexCreate(Index create);

    /**
     * Takes no arguments, so the request is a bare GET to the path in
     * daas.api.data-clean-daasapi-dmp-es, and the caller has no way to narrow what the remote side
     * processes. With no Request.Options parameter, the call runs under the client's configured
     * timeouts, which matters if the remote work takes long. The outcome is visible only through
     * the raw Result.
     */
    @GetMapping("${daas.api.data-clean-daasapi-dmp-es}")
    Result daasApiToDmpEs();


    /**
     * 查询API详情
     *
     * @param apiId
     * @return
     */
    @GetMapping("${daas.api.api-query-details-by-id}")
    Result<TDsApi> apiQueryDetailsById(@RequestParam("apiId") Integer apiId);

    /**
     * 查询租户下的api id集合
     *
     * @param tenantId
     * @return
     */
    @GetMapping("${daas.api.query-ids-by-tenant}")
    Result<List<Integer>> queryApiIdListByTenantId(@RequestParam("tenantId") Long tenantId);


    /**
     * 根据数据源id、表名，查询api数量
     *
     * @param datasourceId  数据源id
     * @param tableName 表名
     * @return
     */
    @PostMapping("${daas.api.query-api-count-by-table-name}")
    Result<Integer> queryApiCountByTableName(@RequestParam("datasourceId") Integer datasourceId,
                                             @RequestParam("tableName") String tableName);

    /**
     * 根据数据源id列表，查询api数量
     *
     * @param apiCountDto
     * @return
     */
    @PostMapping("${daas.api.query-api-count-by-list}")
    Result<List<CountVo>> queryApiCountByDataSourceIdList(@RequestBody ApiCountDto apiCountDto);

    /**
     * Uses the fixed path /tag/query-tag-by-name under /search rather than a property, and sends
     * its TagRelationDTO argument as the request body. The reply is typed as Result<List<TagVO>>,
     * the same element type that queryTagByIds and forQueryTagByIds return. Callers can therefore
     * combine lookups by name and by id without converting between types.
     */
    @PostMapping("/tag/query-tag-by-name")
    Result<List<TagVO>> queryTagByName(@RequestBody TagRelationDTO tagName);

    /**
     * Posts to the fixed path /mould/rate-limiter/details-by-name with apiName as a query
     * parameter and no body. The Request.Options argument sets the connect and read timeouts for
     * this call alone, so a caller checking rate limits on a request path can fail fast instead of
     * waiting for the client's defaults. It returns Result<TDsApiRateLimit> for the named API.
     */
    @PostMapping("/mould/rate-limiter/details-by-name")
    Result<TDsApiRateLimit> queryRateLimiterDetailsByName(@RequestParam("apiName") String apiName, Request.Options options);

    /**
     * Sends pageSize, pageNum and content as query parameters on a GET to the path in
     * daas.api.query-app-list. Each parameter is declared as not required, so callers may pass
     * null for any of them. Request.Options gives this call its own timeouts.
     * IamService.queryIamAppListVo returns the same QueryIamAppListVo inside IamResult, but it
     * posts a Map body to iam-service, so the two reach different services with different request
     * shapes.
     */
    @ResponseBody
    @GetMapping("${daas.api.query-app-list}")
    Result<QueryIamAppListVo> queryIamAppList(@RequestParam(value = "pageSize", required = false) Integer pageSize,
                                              @RequestParam(value = "pageNum", required = false) Integer pageNum,
                                              @RequestParam(value = "content", required = false) String content, Request.Options options);

    /**
     * 查询模型是否有使用api
     *
     * @param stageModelId
     * @return
     */
    @GetMapping("/query-used-by-model")
    Result<Integer> queryApiUsedByModel(@RequestParam("modelId") Integer stageModelId);

    /**
     * 同步api
     *
     * @param resourcesSyncDTO
     * @return
     */
    @PostMapping("${daas.api.sync-api}")
    @ResponseBody
    Result batchReplaceDataserviceApiPerm(@RequestBody ResourcesSyncDTO resourcesSyncDTO);

    /**
     * 查询用户被授权的资料分析服务API列表
     *
     * @param userSimpleDTO 创建者id
     * @return api 列表
     */
    @PostMapping("/api/user/authed-api")
    Result authedDataserviceApiByUserId(@RequestBody UserSimpleDTO userSimpleDTO);

    /**
     * 查询概览列表
     *
     * @param overviewDTO
     * @return
     */
    @PostMapping("${daas.api.reference-list-by-model}")
    Result<PageInfo<TDapModelApiReferenceOverviewVO>> queryModelApiReferenceOverview(@RequestBody TDapModelApiReferenceOverviewDTO overviewDTO);

    /**
     * Posts the whole list of ApiReferenceByTableDTO as a single request body to the fixed path
     * /api/api-reference/queryApiByTableList, so one call covers many tables. Unlike
     * queryModelApiReferenceOverview, which wraps its rows in PageInfo, this method returns a
     * plain List<TDapModelApiReferenceOverviewVO> with no paging fields. An empty list is still
     * sent as a body, so callers that want to skip the round trip must check for it first.
     */
    @PostMapping("/api/api-reference/queryApiByTableList")
    Result<List<TDapModelApiReferenceOverviewVO>> queryApiByTableList(@RequestBody List<ApiReferenceByTableDTO> overviewDTO);

    /**
     * 检查模型是否被引用
     *
     * @param checkDTO
     * @return
     */
    @PostMapping("/api/api-reference/check-model")
    Result<TDapModelApiReferenceCheckVO> checkModelApiReference(@RequestBody TDapModelApiReferenceCheckDTO checkDTO);

    /**
     * 检查租户下 模型或者表 是否被引用
     *
     * @param checkDTO
     * @return
     */
    @PostMapping("/api/api-reference/check-table")
    Result<TDapModelApiReferenceCheckVO> checkTableApiReference(@RequestBody TDapModelApiReferenceCheckDTO checkDTO);

    /**
     * 查询租户下 模型或者表 相关API
     *
     * @param dto
     * @return
     */
    @PostMapping("/api/queryApiModelRelation")
    Result<List<TDapApiModelRelationVO>> queryApiModelRelation(@RequestBody TDapTableApiGraphDTO dto);

    /**
     * 根据tenantId、tableId、数据库类型 查询api列表
     *
     * @param dto
     * @return
     */
    @PostMapping("/api/queryTableApiRelation")
    Result<List<TDapModelApiReferenceOverviewVO>> queryTableApiRelation(@RequestBody TDapTableApiGraphDTO dto);

    /**
     * 查询指标模型的sql
     * @param modelId
     * @return
     */
    @GetMapping("/api/query-sql-by-modleid")
    Result querySqlByModelId(@RequestParam("modelId") Integer modelId);

    /**
     * 根据表id，查询api
     *
     * @param tableId
     * @return
     */
    @GetMapping("/api/api-reference/queryApiByTableId")
    Result queryApiByTableId(@RequestParam("tableId") Integer tableId);

    /**
     * 查询调用熱度
     *
     * @param tenantId
     * @return
     */
    @PostMapping("${daas.api.ds-count-by-invoke}")
    Result<List<ApiLogsVO>> countByInvoke(@RequestParam("tenantId") Long tenantId);

    /**
     * 查询查看热度
     *
     * @param tenantId
     * @return
     */
    @PostMapping("${daas.api.ds-count-by-look-invoke}")
    Result<List<ApiLogsVO>> countByLookInvoke(@RequestParam("tenantId")Long tenantId);

    /**
     * 根据ids查询标签
     * @param ids
     * @return
     */
    @GetMapping("${daas.tag.query-tag-by-ids}")
    Result<List<TagVO>> queryTagByIds(@RequestParam("ids") List<Integer> ids);

    /**
     * 查询useCase 关联应用
     * @param dto
     * @return
     */
    @PostMapping("${daas.api.query-relation-api-app}")
    Result queryRelationApiApp(@RequestBody ApiAppRelationDto dto);

    /**
     * 获取租户下全部DataServiceApi
     * @return
     */
    @GetMapping("/api/queryAllApiList")
    Result<List<DmpAssetDataInfoVO>> queryAllDataServiceApiList(Request.Options options);

    /**
     * 获取表上发布的算子或者algo
     * @param dto 关联数据
     * @return api列表
     */
    @PostMapping("/api/query/published")
    Result<List<TDsApi>> queryPublishedByPage(@Valid @RequestBody TDapTableApiGraphDTO dto);

    /**
     * 根据租户id，标签名称集合 批量查询标签数据
     * @param nameList
     * @return
     */
    @GetMapping("/tag/query-tag-by-names")
    Result<List<TDsTag>> queryBatchTagByName(@RequestParam("nameList") List<String> nameList);

    /**
     * 插入api
     * @param dmpAssetInfoVOList
     * @return
     */
    @PostMapping("/api/batchOperate/insert")
    Result batchOperateInsertAPI(@RequestBody List<DmpAssetInfoVO> dmpAssetInfoVOList);

    /**
     * 更新api
     * @param dmpAssetInfoVOList
     * @return
     */
    @PostMapping("/api/batchOperate/update")
    Result batchOperateUpdateAPI(@RequestBody List<DmpAssetInfoVO> dmpAssetInfoVOList);

    /**
     * 删除api
     * @param dmpAssetInfoVOList
     * @return
     */
    @PostMapping("/api/batchOperate/delete")
    Result batchOperateDelAPI(@RequestBody List<DmpAssetInfoVO> dmpAssetInfoVOList);

    /**
     * 查询单个API数据
     * @param dmpAssetInfoVO
     * @return
     */
    @PostMapping("/api/operate/query")
    Result operateQueryAPI(@RequestBody DmpAssetInfoVO dmpAssetInfoVO);

    /**
     * 根据标签Id集合查询标签数据
     * @param tagIds
     * @return
     */
    @PostMapping("/tag/for-query-tag-by-ids")
    Result<List<TagVO>> forQueryTagByIds(@RequestBody List<Integer> tagIds);

    /**
     * 根据租户id获取標簽
     *
     * @param tenantId
     * @return
     */
    @GetMapping("/tag/query-tag-by-tenant-id")
    QueryTagByTenantIdVO queryTagByTenantId(@RequestParam("tenantId") Long tenantId,
                                            @RequestParam("tableIdList") List<Integer> tableIdList);
    /**
     * 批量保存标签
     * @param relationVO
     * @return
     */
    @PostMapping("/tag/batch-save-tag-relation")
    Result<Boolean> batchSaveTagRelation(@RequestBody TagRelationRequest relationVO);

    /**
     * 根据模型id查询关联的成果列表
     * @param dto
     * @return
     */
    @PostMapping("/cube/list-cube-by-model-id")
    Result<PageInfo<TDsDataCube>> listCubesByModelId(@RequestBody CubePageListDto dto );

    /**
     * 根据模型ids查询关联的成果列表
     * @param dto
     * @return
     */
    @PostMapping("/cube/count-cube")
    Result<Integer> countCubes(@RequestBody CubePageListDto dto);

    /**
     * 批量查询模型初始化状态
     * @param modelIds
     * @return
     */
    @PostMapping("/modelschedules/get-modelschedules")
    Result<Map<Long,ModelSchedulesVO>> getModelSchedulesInfo(@RequestBody List<Long> modelIds);

    /**
     * 同步删除成果
     * @param modelId
     * @return
     */
    @DeleteMapping("/modelschedules/delete-cube-by-modelid")
    Result deleteCubeByModelId(@ApiParam(value = "模型id", required = true) @RequestParam Long modelId);
    /**
     * data service es数据同步时获取内存计算任务所需SQL
     *
     * @param tDsApi
     * @return
     */
    @PostMapping("/api/get-sql")
    Result concatSql(@RequestBody TDsApi tDsApi, Request.Options options);

    /**
     * 统计行业模版标签信息
     * @return
     */
    @PostMapping("/tag/count-industry-template-tag-data")
    Result<Map<String,Long>> countIndustryTemplateTagData();

    /**
     * 清除全部行业模版的标签信息
     * @return
     */
    @PostMapping("/tag/clean-industry-template-tag-data")
    Result<Boolean> cleanIndustryTemplateTagData();

    /**
     * 详情查询
     *
     * @param directQuery 入参
     * @return Object
     */
    @PostMapping("/debug")
    Result queryBySql(@RequestBody @Valid DirectQuery directQuery);
}
