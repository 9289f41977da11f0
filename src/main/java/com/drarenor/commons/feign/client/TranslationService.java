/*
 * Declares a Feign client that posts a TranslateDTO as the JSON body to the path in
 * translation.api.translate, on the host from translation.feign.url. It hands back the reply body
 * as an unparsed String, with timeouts chosen by the caller on each call.
 */
package com.drarenor.commons.feign.client;

import com.drarenor.commons.feign.conf.TranslationFeignConfig;
import com.drarenor.entity.dto.translation.TranslateDTO;

import feign.Request;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.client.ConditionalOnDiscoveryEnabled;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Exists only when discovery is enabled and translation.feign.enable is set to true; unlike the
 * meta client, there is no default when the property is missing.
 */
@ConditionalOnDiscoveryEnabled
@ConditionalOnProperty(name = "translation.feign.enable",havingValue = "true")
@FeignClient(contextId = "translation-service", value = "translation-service", url = "${translation.feign.url}", configuration = TranslationFeignConfig.class)
public interface TranslationService {

    /**
     * The Options argument is not sent; it overrides the connect and read timeouts for this
     * request alone.
     */
    @ResponseBody
    @RequestMapping(value = "${translation.api.translate}", method = RequestMethod.POST)
    public String translate(@RequestBody TranslateDTO translateDto, Request.Options option);
}
