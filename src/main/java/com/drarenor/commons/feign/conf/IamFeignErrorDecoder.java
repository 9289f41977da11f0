/*
 * Converts IAM error responses into an IamException that carries the HTTP status. The body is read
 * as UTF-8 and logged. For status 500, the message is the JSON errorMessage field when one is
 * present; otherwise it is the whole body. When there is no body, or reading it throws an
 * IOException, the message is the localized IAM_SERVICE_ERROR text.
 */
package com.drarenor.commons.feign.conf;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.IamException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.JSONUtils;
import com.drarenor.entity.enums.i18n.MessageSourceType;

import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IAM Feign 錯誤解碼器
 *
 */
public class IamFeignErrorDecoder implements ErrorDecoder {
    private static final Logger log = LoggerFactory.getLogger(IamFeignErrorDecoder.class);
    
    @Override
    public Exception decode(String methodKey, Response response) {
        int status = response.status();
        try {
            if (response.body() != null) {
                // Util.toString reads the whole stream, which is why the text is kept in a local
                // variable and not read again.
                String body = Util.toString(response.body().asReader(StandardCharsets.UTF_8));
                log.error("IAM Service Error: {}, {}", status, body);
                
                // 嘗試從響應體中提取 errorMessage
                String errorMessage = body;
                // Only status 500 is parsed. A 400 response with body {"errorMessage":"x"} yields
                // the entire JSON text as its message.
                if (status == 500) {
                    // If parsing or reading the field throws any exception, errorMessage keeps the
                    // raw body.
                    try {
                        // 檢查是否包含 errorMessage 屬性
                        JSONObject jsonObject = JSONUtils.parseObject(body);
                        if (jsonObject.containsKey("errorMessage")) {
                            errorMessage = jsonObject.getString("errorMessage");
                        }
                    } catch (Exception e) {
                        // 如果解析失敗，使用原始 body
                    }
                }

                return new IamException(status, errorMessage );
            }
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        }
        
        // This is reached when the body is null or reading it failed.
        return new IamException(status, I18nUtils.getMessage(MessageSourceType.DEFAULT,"IAM_SERVICE_ERROR"));
    }
}
