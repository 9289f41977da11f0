/*
 * Holds key names for iam data: public key, error code, message and client encryption public key.
 */
package com.drarenor.commons.common;

/**
 * iam
 */
public class IamConstant {
    public static String IAM_PUBLIC_KEY_KEY = "publicKey";
    public static String IAM_ERROR_CODE_KEY = "errorCode";
    public static String IAM_ERROR_MESSAGE_KEY = "message";
    public static String IAM_AES_PUBLIC_KEY_PARAM_KEY = "clientEncryptPublicKey";
}
