/*
 * Turns a field value into its protected form according to an encryption rule config, and back
 * again for the AES case. The encrypt overloads dispatch on the config's template type: MD5,
 * SHA-256 and SM3 hash the value with the salt appended, which is one-way, while AES encrypts with
 * a key. The decrypt overloads always AES-decrypt, whatever the template. The overloads without a
 * key argument fetch the current user's tenant key pair from AesSecretKeyContext, creating it on
 * demand, so a user must be set in UserInfoContext before they are called.
 */
package com.drarenor.commons.processor.security;

import cn.hutool.core.lang.Pair;
import cn.hutool.crypto.SmUtil;

import com.drarenor.commons.context.AesSecretKeyContext;
import com.drarenor.commons.context.UserInfoContext;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.factory.BeanFactoryContext;
import com.drarenor.commons.utils.AesUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSecurity.EncryptTemplateType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataSecurity.EncryptConfig;
import com.drarenor.entity.model.dataSecurity.TDsDataSecurityRuleConfig;
import com.drarenor.entity.model.user.UserInfo;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.util.ObjectUtils;

/**
 * <p>Description: EncryptRule </p>
 */
public class EncryptRule {

    public static final Logger logger = LoggerFactory.getLogger(EncryptRule.class);

    private static BeanFactory beanFactory;


    /**
     * Method
     *
     * @param ruleConfig
     * @return
     * @description 解密算法
     */
    public static String decryptFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData, String aesKey) {

        //加密模板为AES规则（暂时只有这一种解密规则）
        return AesUtils.decrypt(originalData, aesKey);
    }

    /**
     * @param ruleConfig
     * @return
     * @description 加密算法
     */
    public static String encryptFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData, String aesKey) {

        // Casting fails with ClassCastException for any config that is not an EncryptConfig; a
        // null template type makes the switch throw NullPointerException.
        EncryptConfig config = (EncryptConfig) ruleConfig;

        //获取加密模板
        EncryptTemplateType encryptTemplateType = config.getEncryptTemplateType();

        switch (encryptTemplateType) {
            //Md5规则
            case MD5_RULE:
                // Salt goes after the data: data abc with salt x1 hashes abcx1 to 32 lowercase hex
                // characters; a null salt is appended as the text null.
                return md5Hex(originalData + config.getSalt());
            //Sha加密规则
            case SHA256_RULE:
                return sha256Hex(originalData + config.getSalt());
            //Sm3加密规则
            case SM3_RULE:
                return SmUtil.sm3(originalData + config.getSalt());
            //Aes对称加密规则
            case AES_RULE:
                // The caller's key is used as given, with no tenant check.
                return AesUtils.encrypt(originalData, aesKey);
            default:
                // Template types with no case here pass the value through unchanged.
                return originalData;
        }
    }

    /**
     * Method
     *
     * @param ruleConfig
     * @return
     * @description 解密算法
     */
    public static String decryptFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData) {
        //解密数据
        String aesKey = getAesKeyDecrypt(ruleConfig.getAesSecretKey());

        //加密模板为AES规则（暂时只有这一种解密规则）
        return AesUtils.decrypt(originalData, aesKey);
    }

    /**
     * @param ruleConfig
     * @return
     * @description 加密算法
     */
    public static String encryptFunction(TDsDataSecurityRuleConfig ruleConfig, String originalData) {

        EncryptConfig config = (EncryptConfig) ruleConfig;

        //获取加密模板
        EncryptTemplateType encryptTemplateType = config.getEncryptTemplateType();

        switch (encryptTemplateType) {
            //Md5规则
            case MD5_RULE:
                return md5Hex(originalData + config.getSalt());
            //Sha加密规则
            case SHA256_RULE:
                return sha256Hex(originalData + config.getSalt());
            //Sm3加密规则
            case SM3_RULE:
                return SmUtil.sm3(originalData + config.getSalt());
            //Aes对称加密规则
            case AES_RULE:
                // Unlike the hash rules, the key here is the value half of the current tenant's
                // pair, and a blank value throws.
                String aesKey = getAesKeyEncrypt();
                return AesUtils.encrypt(originalData, aesKey);
            default:
                return originalData;
        }
    }

    /**
     * Uses the current user's tenant id to look up, or lazily create, the key pair and returns its
     * value half, the secret used for AES.
     */
    public static String getAesKeyEncrypt(){
        //获取用户信息
        UserInfo userInfo = UserInfoContext.getContext();
        //获取aes密钥对
        String aesKey = getAesKeyPair(userInfo.getTenantId()).getValue();
        //如果不存在密钥对则抛出异常
        if (StringUtils.isBlank(aesKey)){
            throw new BusinessException(Status.AES_SECRET_KEY_IS_EMPTY_ERROR);
        }

        return aesKey;
    }

    /**
     * 解密对称算法的密钥串
     * @param aesSecretKey
     * @return
     */
    public static String getAesKeyDecrypt(String aesSecretKey) {

        //获取用户信息
        UserInfo userInfo = UserInfoContext.getContext();

        //初始化密钥
        AesSecretKeyContext aesSecretKeyContext = BeanFactoryContext.findBeanByClass(AesSecretKeyContext.class);
        // Key initialisation runs on every call here, before the lookup, whereas getAesKeyPair
        // only initialises when no pair is found.
        aesSecretKeyContext.initAesSecretKey(userInfo.getTenantId());

        //获取对称算法的密钥
        String aesKey = getAesKeyDecrypt(userInfo.getTenantId(), aesSecretKey);
        //如果对称算法aes密钥为空则抛出异常
        if (StringUtils.isBlank(aesKey)) {
            // Reached when the stored key id matches but the secret is blank.
            throw new BusinessException(Status.AES_SECRET_KEY_IS_EMPTY_ERROR);
        }
        return aesKey;
    }

    /**
     * md5加密
     *
     * @param originalData 原数据
     * @return String 加密后的字符串
     */
    public static String md5Hex(String originalData) {

        // Hashes the UTF-8 bytes of the text; the result is always 32 lowercase hex characters.
        return DigestUtils.md5Hex(originalData);
    }

    /**
     * sha256加密
     *
     * @param originalData 原数据
     * @return String 加密后的字符串
     */
    public static String sha256Hex(String originalData) {

        // Same as md5Hex but with SHA-256, giving 64 lowercase hex characters.
        return DigestUtils.sha256Hex(originalData);
    }

    /**
     * Method 根据租户id获取解密密钥
     *
     * @param tenantId
     * @param secretKey
     * @return
     */
    public static String getAesKeyDecrypt(Long tenantId, String secretKey) {

        //根据租户id获取解密密钥
        Pair<String, String> secretKeyPair = AesSecretKeyContext.getAesKeyPair(tenantId);

        // A Pair is not a collection, array or string, so this is in effect a null check: a tenant
        // with no stored pair fails.
        if (ObjectUtils.isEmpty(secretKeyPair)) {
            throw new BusinessException(Status.AES_SECRET_KEY_BY_TENANT_IS_EMPTY_ERROR);
        }

        //获取密钥的key
        String key = secretKeyPair.getKey();

        // The caller's key id must equal the stored key half: stored k1 with requested k2 throws,
        // while two nulls count as equal.
        if (!ObjectUtils.nullSafeEquals(key, secretKey)) {
            throw new BusinessException(Status.AES_SECRET_KEY_IS_INVALID_ERROR);
        }

        //获取密钥的value
        return secretKeyPair.getValue();
    }

    /**
     * Method 获取对称加密算法的秘钥对
     *
     * @param tenantId 租户id
     * @return
     */
    private static Pair<String, String> getAesKeyPair(Long tenantId) {

        //获取aes密钥对
        Pair<String, String> secretKeyPair = AesSecretKeyContext.getAesKeyPair(tenantId);

        // 如果获取到aes密钥对，则直接返回
        if (!ObjectUtils.isEmpty(secretKeyPair)) {
            return secretKeyPair;
        }

        //初始化密钥
        AesSecretKeyContext aesSecretKeyBean = BeanFactoryContext.findBeanByClass(AesSecretKeyContext.class);
        // Initialisation is attempted once; if the pair is still missing after re-reading, the
        // call fails rather than retrying.
        aesSecretKeyBean.initAesSecretKey(tenantId);

        //再次获取密钥
        secretKeyPair = AesSecretKeyContext.getAesKeyPair(tenantId);

        //为空则抛出异常
        if (ObjectUtils.isEmpty(secretKeyPair)) {
            throw new BusinessException(Status.AES_SECRET_KEY_BY_TENANT_IS_EMPTY_ERROR);
        }

        return secretKeyPair;
    }

}
