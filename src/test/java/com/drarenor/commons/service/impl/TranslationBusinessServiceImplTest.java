/*
 * Exercises TranslationBusinessService against a TranslationServer on the configured port and
 * path, converting simplified Chinese text to traditional. The server only answers when
 * TokenContext holds an IAM app id. The success test sets one, and the refusal test runs without
 * it.
 */
package com.drarenor.commons.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.service.TranslationBusinessService;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.stubs.translation.TranslationServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class TranslationBusinessServiceImplTest {

    @Autowired
    private TranslationBusinessService translationBusinessService;

    private HttpServer server;

    @BeforeAll
    void startStandIn(@Value("${translation.feign.url}") String url,
                      @Value("${translation.api.translate}") String path) throws IOException {
        server = TranslationServer.start(URI.create(url).getPort(), path);
    }

    @AfterAll
    void stopStandIn() {
        server.stop(0);
    }

    @AfterEach
    void clearIamApp() {
        // The app id lives in a context that outlasts a test on the same thread. Without this
        // reset the refusal test could inherit the id and get a 200.
        TokenContext.setIamAuthAppContext(null);
    }

    @Test
    void simplifiedTextsComeBackTraditional() {
        TokenContext.setIamAuthAppContext("commons-test-app");
        // batchTranslate keeps each key and converts only the value.
        assertEquals(Map.of("title", "數據資產", "remark", "簡體中文轉換"),
                translationBusinessService.batchTranslate(Map.of("title", "数据资产", "remark", "简体中文转换")));
        assertEquals("應用", translationBusinessService.translate("应用"));
    }

    @Test
    void refusedCallRaisesSendHttpRequestError() {
        // Without the IAM app header the translation service answers 401.
        BusinessException e = assertThrows(BusinessException.class, () -> translationBusinessService.translate("应用"));
        // The 401 surfaces as a BusinessException carrying the SEND_HTTP_REQUEST_ERROR message.
        assertEquals(Status.SEND_HTTP_REQUEST_ERROR.getMsg(), e.getMessage());
    }
}
