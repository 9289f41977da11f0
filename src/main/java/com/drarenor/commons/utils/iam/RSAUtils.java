/*
 * Wraps Hutool's RSA for IAM login, building a new RSA object on each call from a single Base64
 * key string.
 */
package com.drarenor.commons.utils.iam;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

/**
 * IAM登录用的RSA加解密（RSA/ECB/PKCS1Padding，超长数据分段处理）
 */
public class RSAUtils {

    /**
     * 使用Base64编码的X.509公钥加密，返回Base64密文
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        // Only the public key is given, so this instance holds no private key.
        return new RSA(null, publicKey).encryptBase64(data, KeyType.PublicKey);
    }

    /**
     * 使用Base64编码的PKCS#8私钥解密
     */
    public static byte[] decryptByPrivateKey(byte[] data, String privateKey) {
        return new RSA(privateKey, null).decrypt(data, KeyType.PrivateKey);
    }
}
