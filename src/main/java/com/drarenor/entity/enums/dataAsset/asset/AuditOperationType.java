package com.drarenor.entity.enums.dataAsset.asset;

/**
 * 资产审计的操作类型(上架/更新/下架, 见 AssetAuditStrategy)
 */
public enum AuditOperationType {
}
