/*
 * Sets Content-Type to application/json on every request, adding no auth or locale headers.
 */
package com.drarenor.commons.feign.conf;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class LlmFeignConfig implements RequestInterceptor {
    @Override
    public void apply(RequestTemplate requestTemplate) {
        requestTemplate.header("Content-Type", "application/json");
    }
}
