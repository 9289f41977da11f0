/*
 * AES helpers for data masking built on Hutool: the UTF-8 bytes of the key string form the AES
 * key, and text is encrypted to Base64 and decrypted back.
 */
package com.drarenor.commons.utils;

import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

/**
 * 数据脱敏用的AES对称加解密（AES/ECB/PKCS5Padding, Base64密文）, 密钥为16/24/32字节的字符串
 */
public class AesUtils {

    /**
     * 加密, 返回Base64密文
     */
    public static String encrypt(String data, String key) {
        return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).encryptBase64(data, StandardCharsets.UTF_8);
    }

    /**
     * 解密Base64(或Hex)密文
     */
    public static String decrypt(String data, String key) {
        // The decrypted bytes are decoded as UTF-8, matching how encrypt encoded the plaintext.
        return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).decryptStr(data, StandardCharsets.UTF_8);
    }
}
