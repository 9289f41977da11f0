/*
 * Starts the Spring Boot application and scans only the commons feign client package for Feign
 * interfaces, so they become injectable beans.
 */
package com.drarenor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients(basePackages = "com.drarenor.commons.feign.client")
public class CommonsApplication {

    public static void main(String[] args) {
        SpringApplication.run(CommonsApplication.class, args);
    }
}
