package com.drarenor.jdbc.config;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据库配置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DatabaseConfig {

    /** 数据库类型（小写，与 DatabaseType.getType() 一致，如 mysql、oracle、postgresql） */
    private String type;

    /** 主机 */
    private String host;

    /** 端口 */
    private Integer port;

    /** 数据库名 */
    private String database;

    /** 用户名 */
    private String username;

    /** 密码 */
    private String password;

    /** 连接属性，追加到JDBC URL并作为客户端信息设置 */
    private Map<String, String> properties;
}
