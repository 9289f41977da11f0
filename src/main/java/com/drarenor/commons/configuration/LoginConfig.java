package com.drarenor.commons.configuration;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

/**
 * <p> 用户登录校验专用配置
 *
 */
@DependsOn
@Data
@Configuration
@ConfigurationProperties(prefix = "user.login")
public class LoginConfig {
    /**
     * api 用户名
     */
    private String apiUser;
    /**
     * api 密码
     */
    private String apiPassword;
}
