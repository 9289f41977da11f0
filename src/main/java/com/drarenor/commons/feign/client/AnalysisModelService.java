/*
 * Declares an OpenFeign client for dals-analysis-service, with paths under /dals/analysis and
 * settings from FeignGlobalConfig. The bean exists only when discovery is enabled and
 * analysisModel.feign.enable is true or unset. Both calls POST their argument as the request body.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.FeignGlobalConfig;
import com.drarenor.entity.dto.dataAnalysisService.federation.ApiFederationInfoDto;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataService.TDsApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "analysisModel.feign.enable", havingValue = "true", matchIfMissing = true)
@FeignClient(contextId = "dals-analysis-service", value = "dals-analysis-service",path = "/dals/analysis", configuration = FeignGlobalConfig.class)
public interface AnalysisModelService {

    /**
     * Returns the service reply wrapped in a Result, while the next call receives the TDsApi
     * itself with no wrapper.
     */
    @PostMapping("/analytical/model/set-api-federation-info")
    Result<String> setApiFederationInfo(@RequestBody ApiFederationInfoDto apiFederationInfoDto);

    @PostMapping("/analytical/model/set-api-query-and-return-param")
    TDsApi setQueryAndReturnParam(@RequestBody TDsApi tDsApi);

}
