package com.drarenor.commons.utils;

import com.drarenor.commons.configuration.BeanContext;

import org.springframework.context.ApplicationContext;

/**
 * 配置读取: 取 Spring 环境 (application.yml 等) 中的配置, 无 Spring 上下文时为 null
 */
public class PropertyUtils {

    public static String getString(String key) {
        ApplicationContext applicationContext = BeanContext.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        return applicationContext.getEnvironment().getProperty(key);
    }
}
