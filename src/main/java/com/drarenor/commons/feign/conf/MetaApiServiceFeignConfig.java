/*
 * Registers the local fallback as the MetaService bean, but only when meta.feign.enable is set to
 * exactly "false", so MetaService injections resolve to fixed local answers.
 */
package com.drarenor.commons.feign.conf;

import com.drarenor.commons.feign.client.MetaService;
import com.drarenor.commons.feign.fallback.MetaApiServiceFallback;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * If the property is absent the condition fails, because matchIfMissing defaults to false.
 */
@Configuration
@ConditionalOnProperty(name = "meta.feign.enable", havingValue = "false")
public class MetaApiServiceFeignConfig {

    /**
     * 配置熔断
     */
    @Bean
    public MetaService metaApiServiceFallback() {
        return new MetaApiServiceFallback();
    }
}
