/*
 * Holds one OperationLogPersists per thread in a ThreadLocal, so request code can collect
 * operation-log data without passing it along. getContext creates and stores an empty object on
 * first use, while getContextHolder returns null when nothing is set. A value stays with a pooled
 * thread until clearContext removes it.
 */
package com.drarenor.commons.context;

import com.drarenor.entity.model.user.OperationLogPersists;

public class OperationLogContext {

    private static final ThreadLocal<OperationLogPersists> contextHolder = new ThreadLocal<>();

    OperationLogContext() {
    }

    public static void clearContext() {
        contextHolder.remove();
    }

    public static OperationLogPersists getContext() {
        OperationLogPersists ctx = contextHolder.get();

        if (ctx == null) {
            ctx = createEmptyContext();
            contextHolder.set(ctx);
        }

        return ctx;
    }

    public static OperationLogPersists getContextHolder() {
        return contextHolder.get();
    }

    public static void setContext(OperationLogPersists context) {
        contextHolder.set(context);
    }

    public static OperationLogPersists createEmptyContext() {
        return new OperationLogPersists();
    }
}
