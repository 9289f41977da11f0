/*
 * Sends texts to the remote translation service to convert simplified Chinese to traditional.
 * translate wraps one string in a single-entry map under the key text, calls batchTranslate, and
 * takes that key back out of the answer. batchTranslate builds the request with a single
 * conversion type, calls the Feign client with its own timeouts, and returns the data map only on
 * code 200; otherwise it logs and throws a business exception.
 */
package com.drarenor.commons.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.TranslationService;
import com.drarenor.commons.service.TranslationBusinessService;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.entity.dto.translation.TranslateDTO;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.enums.translation.TranslationType;

import feign.FeignException;
import feign.Request;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

/**
 * 翻译领域服务实现: converts simplified Chinese to traditional through the translation service
 */
@Slf4j
@Service
@ConditionalOnProperty(name = "translation.feign.enable", havingValue = "true")
public class TranslationBusinessServiceImpl implements TranslationBusinessService {

    /**
     * 单个文本翻译时使用的字段名
     */
    private static final String TEXT_FIELD = "text";

    @Autowired
    private TranslationService translationService;

    @Override
    public String translate(String text) {
        // Example: translating a string sends {text: input} and returns data.get(text); if the
        // data lacks that key, the result is null.
        return batchTranslate(Collections.singletonMap(TEXT_FIELD, text)).get(TEXT_FIELD);
    }

    /**
     * The service answers {"code": 200, "data": {field: converted text}}; any other code or a
     * failed call raises SEND_HTTP_REQUEST_ERROR.
     */
    @Override
    public Map<String, String> batchTranslate(Map<String, String> texts) {
        // The whole map is sent in one request, so each key in the returned data should match a
        // key of the input.
        TranslateDTO translateDto = TranslateDTO.builder()
                .content(texts)
                .convertTypes(Collections.singletonList(TranslationType.SIMPLIFIED_TO_TRADITIONAL.getType()))
                .build();
        try {
            // The per-call options set a 10-second connect timeout and a 30-second read timeout,
            // with redirects followed.
            JSONObject result = JSONUtils.parseObject(translationService.translate(translateDto,
                    new Request.Options(10L, TimeUnit.SECONDS, 30L, TimeUnit.SECONDS, true)));
            if (result.getIntValue("code") == 200) {
                return result.getObject("data", new TypeReference<Map<String, String>>() {});
            }
            log.error("translation service answered: {}", result);
        } catch (FeignException e) {
            log.error("invoke translation service error: {}", e.getMessage());
        }
        // Reached after either a non-200 answer or a failed call has been logged.
        throw new BusinessException(Status.SEND_HTTP_REQUEST_ERROR);
    }
}
