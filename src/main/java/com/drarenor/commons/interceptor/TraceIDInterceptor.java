/*
 * Gives each request a trace ID in the SLF4J MDC so log lines can include it. The caller's header
 * value is reused, and a new ID is made only when the header is missing or blank.
 */
package com.drarenor.commons.interceptor;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.utils.StringUtils;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.MDC;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 请求链路ID：取请求头中的 TRACE_ID，没有时生成一个，放入日志上下文，请求结束后移除
 */
@Component
public class TraceIDInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        String traceId = request.getHeader(Constants.TRACE_ID);
        if (StringUtils.isBlank(traceId)) {
            // A 36-character UUID loses its four hyphens, leaving 32 hex characters.
            traceId = UUID.randomUUID().toString().replace("-", "");
        }
        MDC.put(Constants.TRACE_ID, traceId);
        // Returning true always lets the request continue to the handler.
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Servlet threads are reused, so removing the key keeps one request's ID out of the next
        // request's logs.
        MDC.remove(Constants.TRACE_ID);
    }
}
