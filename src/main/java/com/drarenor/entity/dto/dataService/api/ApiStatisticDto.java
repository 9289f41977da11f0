package com.drarenor.entity.dto.dataService.api;

import lombok.Builder;
import lombok.Data;

/**
 * API 統計
 */
@Data
@Builder
public class ApiStatisticDto {
    /** 線上API數量 */
    private Integer onlineCount;
    /** 總調用次數 */
    private Integer invokeTotalCount;
}
