/*
 * Supplies two beans for IAM clients. The first is an interceptor that, on each request, sends the
 * app auth header, adds the user auth header only when it is non-empty, and adds a Language header
 * from the current locale. The second is an error decoder that turns error responses into
 * IamException.
 */
package com.drarenor.commons.feign.conf;

import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.utils.StringUtils;

import feign.RequestInterceptor;
import feign.codec.ErrorDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * IAM Feign 配置類別
 *
 */
public class IamFeignConfig {
    private static final Logger log = LoggerFactory.getLogger(IamFeignConfig.class);

    /**
     * IAM Feign 請求攔截器
     * 添加認證頭和國際化資訊到 IAM Service 請求
     *
     * @return RequestInterceptor
     */
    @Bean
    public RequestInterceptor iamRequestInterceptor() {
        // The lambda runs once per request, so TokenContext and the locale are read when each call
        // is made, not when the bean is created.
        return template -> {
            // 添加認證資訊
            template.header("digi-middleware-auth-app",
                    TokenContext.getIamAuthAppContext());

            String iamAuthUser = TokenContext.getIamAuthUserContext();
            // Unlike the app header, the user header is skipped when the value is empty.
            if (!StringUtils.isEmpty(iamAuthUser)) {
                template.header("digi-middleware-auth-user", iamAuthUser);
            }

            // 傳遞語言代碼
            String language = LocaleContextHolder.getLocale().toLanguageTag();
            if (StringUtils.isNotBlank(language)) {
                template.header("Language", language);
            }

        };
    }

    /**
     * IAM Feign 錯誤解碼器
     *
     * @return ErrorDecoder
     */
    @Bean
    public ErrorDecoder iamFeignErrorDecoder() {
        return new IamFeignErrorDecoder();
    }

}
