/*
 * Holds login request fields: user name, password in plain and MD5 form, a client encryption
 * public key, and tenant and user ids; Lombok adds a builder and no-argument and all-argument
 * constructors.
 */
package com.drarenor.entity.dto.commons;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 登陆请求参数实体类
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LoginDTO {
    private String userName;
    private String userPassword;
    private String md5UserPassword;
    private String clientEncryptPublicKey;

    private Long tenantSId;

    private Long userSId;
}
