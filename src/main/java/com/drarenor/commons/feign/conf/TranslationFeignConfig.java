/*
 * Sets a JSON content type and a UTF-8 Accept-Charset header, always sends the IAM app auth
 * header, and adds the user auth header only when it is non-empty. Unlike the global interceptor,
 * it sends no token, user info or Language headers.
 */
package com.drarenor.commons.feign.conf;

import com.drarenor.commons.context.TokenContext;
import com.drarenor.commons.utils.StringUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import lombok.extern.slf4j.Slf4j;

/**
 * 翻譯服務 Feign 配置類別
 * 提供 IAM Service 呼叫所需的認證頭
 *
 */
@Slf4j
public class TranslationFeignConfig implements RequestInterceptor {
    @Override
    public void apply(RequestTemplate requestTemplate) {
        // 添加基本的 Content-Type 和 Accept-Charset
        requestTemplate.header("Content-Type", "application/json");
        requestTemplate.header("Accept-Charset", "UTF-8");
        
        // 添加 IAM 認證頭（必需）
        requestTemplate.header("digi-middleware-auth-app", TokenContext.getIamAuthAppContext());
        
        String iamAuthUser = TokenContext.getIamAuthUserContext();
        // An empty user value means no user header, while the app header is sent regardless.
        if (!StringUtils.isEmpty(iamAuthUser)) {
            requestTemplate.header("digi-middleware-auth-user", iamAuthUser);
        }
    }
}
