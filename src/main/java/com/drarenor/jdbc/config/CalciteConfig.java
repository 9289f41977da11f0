/*
 * Holds Calcite settings and named data-source configs, and turns the default schema into JDBC
 * connection properties. Those properties select MySQL lexing and an inline model that declares no
 * schemas.
 */
package com.drarenor.jdbc.config;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import lombok.Data;

/**
 * Calcite配置
 */
@Data
public class CalciteConfig {

    /** 默认Schema */
    private String defaultSchema;

    /** 是否启用缓存 */
    private boolean enableCache;

    /** 缓存大小 */
    private int cacheSize;

    /** 数据源配置，key为数据源名称 */
    private Map<String, DatabaseConfig> dataSources = new HashMap<>();

    /**
     * 构建Calcite连接属性
     * lex=MYSQL：标识符不转大写、不区分大小写；model为空的内联模型，数据源由执行器手动注册
     */
    public Properties buildConnectionProperties() {
        Properties info = new Properties();
        info.setProperty("lex", "MYSQL");
        // A null defaultSchema leaves the key out. For example, "sales" becomes
        // "defaultSchema":"sales", and the trailing comma joins it to the version entry.
        String schema = defaultSchema == null ? "" : "\"defaultSchema\":\"" + defaultSchema + "\",";
        info.setProperty("model", "inline:{" + schema + "\"version\":\"1.0\",\"schemas\":[]}");
        return info;
    }
}
