/*
 * Minimal view of a data service API: numeric id, display and API names, and tenant id.
 */
package com.drarenor.entity.model.dataService;

import lombok.Data;

/**
 * 数据服务 API
 */
@Data
public class TDsApi {

    private Integer id;

    /**
     * 显示名称
     */
    private String displayName;

    /**
     * API 名称
     */
    private String apiName;

    private Long tenantId;
}
