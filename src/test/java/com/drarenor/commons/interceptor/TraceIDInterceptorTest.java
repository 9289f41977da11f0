/*
 * Checks through a real HTTP server that the trace id interceptor puts into the SLF4J MDC either
 * the TRACE_ID header value or, when none is sent, a generated id, and clears it after the
 * request. Tomcat is limited to one worker thread, so both requests run on the same thread.
 * LeftoverFilter reads the MDC before the interceptor runs and returns what it found in a response
 * header. TraceController echoes the MDC value the handler sees.
 */
package com.drarenor.commons.interceptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.commons.common.Constants;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * One request thread only, so the second request shows what the first one left in the log context.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"server.tomcat.threads.max=1", "server.tomcat.threads.min-spare=1"})
@Import({TraceIDInterceptorTest.TraceController.class, TraceIDInterceptorTest.LeftoverFilter.class})
class TraceIDInterceptorTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void traceIdIsSetDuringTheRequestAndRemovedAfterIt() {
        HttpHeaders headers = new HttpHeaders();
        headers.set(Constants.TRACE_ID, "trace-42");
        // The first request supplies its own id, which the controller must see unchanged in the
        // MDC.
        ResponseEntity<String> given = rest.exchange("/trace", HttpMethod.GET, new HttpEntity<>(headers), String.class);
        assertEquals("trace-42", given.getBody());

        ResponseEntity<String> generated = rest.getForEntity("/trace", String.class);
        // Without the header an id is generated, expected as exactly 32 lowercase hex digits.
        assertTrue(generated.getBody().matches("[0-9a-f]{32}"), generated.getBody());
        // The same single thread served the first request, so none here shows that trace-42 was
        // removed from the MDC once that request ended.
        assertEquals("none", generated.getHeaders().getFirst("X-Leftover-Trace-Id"));
    }

    @RestController
    static class TraceController {
        @GetMapping("/trace")
        String trace() {
            // Runs on the request thread while the interceptor's value is in place, so the body is
            // the MDC trace id.
            return MDC.get(Constants.TRACE_ID);
        }
    }

    /**
     * Reports the trace id found on the thread before the interceptor runs.
     */
    static class LeftoverFilter extends OncePerRequestFilter {
        @Override
        protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                throws ServletException, IOException {
            // Read before chain.doFilter, so the value is only what an earlier request on this
            // thread left behind.
            String leftover = MDC.get(Constants.TRACE_ID);
            // The header is set before the chain runs because the response may already be
            // committed once the controller writes its body.
            response.setHeader("X-Leftover-Trace-Id", leftover == null ? "none" : leftover);
            chain.doFilter(request, response);
        }
    }
}
