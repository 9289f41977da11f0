package com.drarenor.commons.utils;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 是否启用 Kerberos 认证: 配置 hadoop.security.authentication.startup.state, 默认 false
     */
    public static boolean getKerberosStartupState() {
        return Boolean.parseBoolean(PropertyUtils.getString("hadoop.security.authentication.startup.state"));
    }
}
