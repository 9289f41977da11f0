/*
 * AES-encrypts IAM login content through Hutool, using the UTF-8 bytes of the key string as the
 * key and returning Base64 ciphertext.
 */
package com.drarenor.commons.utils.iam;

import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

/**
 * IAM登录用的AES加密（AES/ECB/PKCS5Padding）
 */
public class AESUtils {

    /**
     * 使用AES密钥加密内容，返回Base64密文
     */
    public static String aesEncryptByBase64(String content, String key) {
        return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).encryptBase64(content, StandardCharsets.UTF_8);
    }
}
