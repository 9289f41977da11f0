package com.drarenor.commons.service;

import com.drarenor.commons.context.AuditContext;

/**
 * 資產審計策略
 *
 */
public interface AssetAuditStrategy {

    /**
     * 上架審計策略
     * 
     * @param context 審計上下文
     */
    void auditOnline(AuditContext context);

    /**
     * 更新審計策略
     * 
     * @param context 審計上下文
     */
    void auditUpdate(AuditContext context);

    /**
     * 下架審計策略
     * 
     * @param context 審計上下文
     */
    void auditOffline(AuditContext context);
}
