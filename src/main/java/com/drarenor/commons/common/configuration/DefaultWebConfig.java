/*
 * Registers the injected TraceIDInterceptor with Spring MVC so that it runs on every request path.
 */
package com.drarenor.commons.common.configuration;

import com.drarenor.commons.interceptor.TraceIDInterceptor;

import javax.annotation.Resource;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 默认web配置
 */
public class DefaultWebConfig implements WebMvcConfigurer {

	@Resource
	private TraceIDInterceptor logInterceptor;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(logInterceptor).addPathPatterns("/**");
	}

}
