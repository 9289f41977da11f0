/*
 * Keeps per-thread strings in four ThreadLocals: a general context, a token, and the IAM app and
 * user values. Each getter stores and returns an empty string when nothing is set, so a getter
 * never returns null.
 */
package com.drarenor.commons.context;

/**
 * 数据快照和日志Token上下文
 *
 */
public class TokenContext {

    private static final ThreadLocal<String> contextHolder = new ThreadLocal<>();

    private static final ThreadLocal<String> tokenContextHolder = new ThreadLocal<>();

    private static final ThreadLocal<String> iamAuthAppHolder = new ThreadLocal<>();

    private static final ThreadLocal<String> iamAuthUserHolder = new ThreadLocal<>();

    TokenContext() {
    }

    public static void clearContext() {
        // Only the general context is removed; the token and IAM holders keep their values on this
        // thread.
        contextHolder.remove();
    }

    public static String getContext() {
        String ctx = contextHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            contextHolder.set(ctx);
        }

        return ctx;
    }

    public static void setContext(String context) {
        contextHolder.set(context);
    }

    public static String getTokenContext() {
        String ctx = tokenContextHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            tokenContextHolder.set(ctx);
        }

        return ctx;
    }

    public static void setTokenContext(String token) {
        tokenContextHolder.set(token);
    }

    public static void setIamAuthAppContext(String context){
        iamAuthAppHolder.set(context);
    }
    public static String getIamAuthAppContext(){
        String ctx = iamAuthAppHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            iamAuthAppHolder.set(ctx);
        }

        return ctx;
    }

    public static void setIamAuthUserContext(String context){
        iamAuthUserHolder.set(context);
    }
    public static String getIamAuthUserContext(){
        String ctx = iamAuthUserHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            iamAuthUserHolder.set(ctx);
        }

        return ctx;
    }
    /**
     * All four getters share this default, so an unset value and an explicitly set empty string
     * look the same.
     */
    public static String createEmptyContext() {
        return "";
    }
}
