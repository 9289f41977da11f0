/*
 * Declares the OpenFeign client for computingengine-service under /computingengine, built only
 * when discovery is enabled and computingEngine.feign.enable is true or unset. The
 * /ds-federated-query calls cover catalog SQL, data-source sync, preview and engine checks, and
 * the /cube-operate calls cover raw updates, queries and the pre-computation database config. Most
 * methods take a Request.Options argument, which Feign applies as that call's connect and read
 * timeouts in place of the client defaults.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.FeignGlobalConfig;
import com.drarenor.entity.dto.catalog.CatalogNameDto;
import com.drarenor.entity.dto.dataAnalysisService.cube.DbOperateDTO;
import com.drarenor.entity.dto.dataAnalysisService.federation.ExecuteCatalogSqlDto;
import com.drarenor.entity.dto.dataAnalysisService.federation.LocalTableDataSyncDto;
import com.drarenor.entity.model.assignment.ModelQueryCatalogVO;
import com.drarenor.entity.model.assignment.ModelQueryVO;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.vo.dataAnalysisService.federation.PreviewVo;
import com.drarenor.entity.vo.dataAnalysisService.federation.SqlVo;
import com.drarenor.entity.vo.dataSource.DsDataSourceVo;
import com.drarenor.entity.vo.dataSource.TDsDatasourceVO;
import com.drarenor.jdbc.config.DatabaseConfig;

import feign.Request;

import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "computingEngine.feign.enable", havingValue = "true", matchIfMissing = true)
@FeignClient(contextId = "computingengine-service", value = "computingengine-service", path = "/computingengine", configuration = FeignGlobalConfig.class)
public interface DAASComputingEngineService {

    /**
     * Takes no Options, so the client's default timeouts apply, and returns nothing to the caller.
     */
    @PostMapping("/ds-federated-query/local-table-data-sync")
    void localTableDataSync(@RequestBody LocalTableDataSyncDto localTableDataSyncDto);

    /**
     * This call and the external one below differ only in path and result type,
     * ModelQueryCatalogVO here and ModelQueryVO there.
     */
    @ResponseBody
    @PostMapping("/ds-federated-query/execute-catalog-sql")
    Result<ModelQueryCatalogVO> executeCatalogSql(@RequestBody ExecuteCatalogSqlDto executeCatalogSqlDto, Request.Options options);

    @ResponseBody
    @PostMapping("/ds-federated-query/execute-catalog-sql-external")
    Result<ModelQueryVO> executeCatalogSqlExternal(@RequestBody ExecuteCatalogSqlDto executeCatalogSqlDto, Request.Options options);

    @PostMapping("/ds-federated-query/update")
    Result updateFederatedQueryDataSource(@RequestBody TDsDatasourceVO tDsDatasourceVO, Request.Options options);
    @PostMapping("/ds-federated-query/updateDefaultHive")
    Result updateDefaultHive(@RequestBody Map<String, Object> params, Request.Options options);

    /**
     * Same body type as the update call, but sent to the without-tenant path and with no Options,
     * so default timeouts apply.
     */
    @PostMapping("/ds-federated-query/update/without-tenant")
    Result updateFederatedQueryDataSourceWithoutTenant(@RequestBody TDsDatasourceVO tDsDatasourceVO);

    @PostMapping("/ds-federated-query/delete")
    Result deleteFederatedQueryDataSource(@RequestBody TDsDatasourceVO tDsDatasourceVO, Request.Options options);

    @PostMapping("/ds-federated-query/preview")
    Result<PreviewVo> preview(@RequestBody SqlVo sqlVo, Request.Options options);

    /**
     * Sends no body, and the reply arrives as a plain String rather than a Result.
     */
    @PostMapping("/ds-federated-query/hive-check")
    String checkHive(Request.Options options);

    /**
     * Returns a count wrapped in a Result, while executeQuery returns rows as a list of
     * string-keyed maps.
     */
    @PostMapping("/cube-operate/execute-update")
    Result<Integer> executeUpdate(@RequestBody DbOperateDTO dbOperateDTO, Request.Options options);

    @PostMapping("/cube-operate/execute-query")
    Result<List<Map<String, Object>>> executeQuery(@RequestBody DbOperateDTO dbOperateDTO, Request.Options options);

    /**
     * Receives an unwrapped DatabaseConfig, the same type that DatabaseStrategyFactory and
     * QueryExecutorFactory take as input.
     */
    @PostMapping("/cube-operate/get-preComputation-dbConfig")
    DatabaseConfig getPreComputationDbConfig(Request.Options options);


    /**
     * The catalog name goes out as the raw request body string, not inside an object.
     */
    @PostMapping("/ds-federated-query/catalog/check")
    Result<CatalogNameDto> catalogCheck(@RequestBody String catalogName, Request.Options options);

    @PostMapping("/ds-federated-query/starrocks-check")
    Result<DsDataSourceVo> checkStarrocks(Request.Options options);
}
