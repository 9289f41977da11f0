/*
 * Binds the default.elastic.* settings and, only when default.elastic.enable is true, builds one
 * HTTP Elasticsearch client bean from them. The bean gets the raw connection fields, a base URL
 * formatted from address and port, a precomputed Basic auth header, and an indices client wrapped
 * around the same instance.
 */
package com.drarenor.commons.configuration;

import cn.hutool.core.codec.Base64;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.processor.es.httpclient.HttpIndicesClient;
import com.drarenor.commons.processor.es.httpclient.HttpOprationEsClient;

import lombok.Data;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p> Elasticsearch HTTP 客户端配置 (default.elastic.*); the RestHighLevelClient comes from Spring
 * Boot's spring.elasticsearch.uris
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "default.elastic")
@ConditionalOnProperty(name = "default.elastic.enable", havingValue = "true")
public class ElasticConfig {
    /**
     * http address ip
     */
    private String address;
    /**
     * http 端口
     */
    private String port;
    /**
     * http 账号
     */
    private String user;
    /**
     * http 密码
     */
    private String password;

    @Bean
    public HttpOprationEsClient httpOprationEsClient() {
        HttpOprationEsClient client = new HttpOprationEsClient();
        client.setAddress(address);
        client.setPort(port);
        client.setUser(user);
        client.setPassword(password);
        // The URL is built once here from the bound address and port, so later changes to the
        // client's address or port fields do not change it.
        client.setHttpUrl(String.format(Constants.ES_HTTP_URL, address, port));
        // The header value is Basic followed by the Base64 of user:password; for example, user
        // admin and password pw encode the string admin:pw.
        client.setHttpBasicAccount("Basic " + Base64.encode(user + ":" + password));
        // The indices client is constructed around this fully populated client.
        client.setHttpIndicesClient(new HttpIndicesClient(client));
        return client;
    }
}
