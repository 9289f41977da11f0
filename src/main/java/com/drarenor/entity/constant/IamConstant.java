/*
 * Holds the values IAM exchanges are matched by: a success code of 200, response keys for the
 * public key, error code and message, a request parameter key, and an identifier string.
 */
package com.drarenor.entity.constant;

/**
 * iam常量类
 *
 */
public class IamConstant {
    /**
     * 请求成功码
     */
    public static Integer SUCCESS_CODE = 200;

    public static String IAM_PUBLIC_KEY_KEY = "publicKey";

    public static String IAM_ERROR_CODE_KEY = "errorCode";

    public static String IAM_ERROR_MESSAGE_KEY = "message";

    public static String IAM_AES_PUBLIC_KEY_PARAM_KEY = "clientEncryptPublicKey";

    public static String DIGI_MIDDLEWARE_AUTH_APP = "YOUR_MIDDLEWARE_APP_TOKEN";

    public static String IAM_SUPER_ADMIN_IDENTIFY = "superadmin";

}
