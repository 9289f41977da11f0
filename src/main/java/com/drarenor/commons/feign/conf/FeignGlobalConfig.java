/*
 * Copies request-scoped context into the headers of every outgoing Feign call: the IAM app and
 * user auth values and the token, the current user info serialized to JSON, the current locale as
 * a language tag, and a fixed "feign" marker. The context values are read when each request is
 * built, so headers follow the calling thread's context. A bean also sets Feign logging to FULL.
 */
package com.drarenor.commons.feign.conf;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.utils.StringUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Bean;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.util.ObjectUtils;

@Slf4j
public class FeignGlobalConfig implements RequestInterceptor {
    @Override
    public void apply(RequestTemplate requestTemplate) {
        isNotBlankSetHeader("digi-middleware-auth-app", TokenContext.getIamAuthAppContext(), requestTemplate);
        isNotBlankSetHeader("digi-middleware-auth-user", TokenContext.getIamAuthUserContext(), requestTemplate);
        isNotBlankSetHeader("token", TokenContext.getTokenContext(), requestTemplate);
        log.info("user info : {}", UserInfoContext.getContextHolder());
        // Spring's ObjectUtils.isEmpty treats null and empty strings, arrays, collections and maps
        // as empty, so the user info is serialized with fastjson only when some user info is
        // present.
        if(!ObjectUtils.isEmpty(UserInfoContext.getContextHolder())){
            String userInfo = JSONObject.toJSONString(UserInfoContext.getContextHolder());
            log.info("user info : {}", userInfo);
            isNotBlankSetHeader("userInfo", userInfo, requestTemplate);
        }
        
        // 傳遞語言代碼
        String language = LocaleContextHolder.getLocale().toLanguageTag();
        // The locale comes from Spring's LocaleContextHolder. For example, a zh_TW locale gives
        // the language tag "zh-TW".
        if (StringUtils.isNotBlank(language)) {
            requestTemplate.header("Language", language);
        }
        
        // This header is outside every condition, so each request carries it.
        requestTemplate.header("feign", "feign");
    }

    /**
     * A header is added only when both the key and the value pass StringUtils.isNotBlank, so an
     * empty context value adds no header at all.
     */
    private void isNotBlankSetHeader(String key, String value, RequestTemplate requestTemplate) {
        if (StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value)) {
            requestTemplate.header(key, value);
        }
    }

    /**
     * Feign 日誌等級
     * NONE：預設配置，不進行任何操作。
     * FULL: 記錄所有請求和響應的明細，包括頭部資訊、請求體、元資料。
     * HEADERS: 在 BASIC 基礎上，記錄請求和響應的頭部資訊。
     * BASIC: 僅記錄請求方法、URL、響應狀態碼及執行時間。
     */
    @Bean
    public feign.Logger.Level feignLoggerLevel() {
        return feign.Logger.Level.FULL;
    }
}
