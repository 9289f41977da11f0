/*
 * Registers the injected TraceIDInterceptor with Spring MVC so that it runs on every request path.
 * The whole configuration is active unless the property default.webMvcConfig.enable is set to
 * something other than true.
 */
package com.drarenor.commons.configuration;

import com.drarenor.commons.interceptor.TraceIDInterceptor;

import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * <p>
 * The class Default web config.
 *
 */
@Configuration
@ConditionalOnProperty(name = "default.webMvcConfig.enable", havingValue = "true", matchIfMissing = true)
public class DefaultWebConfig implements WebMvcConfigurer {

    @Resource
    private TraceIDInterceptor logInterceptor;

    /**
     * Add interceptors.
     * @param registry the registry
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry){
        registry.addInterceptor(logInterceptor).addPathPatterns("/**");
    }

}
