/*
 * Holds one UserInfo per thread in a ThreadLocal, so request code can read the logged-in user
 * without passing it along. getContext creates and stores an empty object on first use, while
 * getContextHolder returns null when nothing is set.
 */
package com.drarenor.commons.context;

import com.drarenor.entity.model.user.UserInfo;

/**
 * 当前登录用户上下文
 */
public class UserInfoContext {

    private static final ThreadLocal<UserInfo> contextHolder = new ThreadLocal<>();

    UserInfoContext() {
    }

    public static void clearContext() {
        contextHolder.remove();
    }

    public static UserInfo getContext() {
        UserInfo ctx = contextHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            contextHolder.set(ctx);
        }

        return ctx;
    }

    public static UserInfo getContextHolder() {
        return contextHolder.get();
    }

    public static void setContext(UserInfo context) {
        contextHolder.set(context);
    }

    public static UserInfo createEmptyContext() {
        return new UserInfo();
    }
}
