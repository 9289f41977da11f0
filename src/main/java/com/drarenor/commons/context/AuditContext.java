/*
 * Holds one audited operation: who did it, the operation and asset types, its parameters by name,
 * its return value and whether it covered a batch. Lombok supplies a builder, getters, setters,
 * equality and both constructors.
 */
package com.drarenor.commons.context;

import com.drarenor.entity.enums.dataAsset.asset.AssetType;
import com.drarenor.entity.enums.dataAsset.asset.AuditOperationType;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuditContext {
    
    /**
     * 操作人
     */
    private Long operatorId;
    /**
     * 操作类型
     */
    private AuditOperationType operationType;

    /**
     * 对象类型
     */
    private AssetType assetType;

    /**
     * 参数对象
     */
    private Map<String, Object> paramMap;

    /**
     * 返回对象
     */
    private Object returnValue;

    /**
     * 是否批量操作
     */
    private Boolean isBatch;
}
