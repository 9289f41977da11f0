/*
 * Lombok @Data holder for two BigDecimal amounts, one CPU and one memory.
 */
package com.drarenor.entity.vo.systemManage;

import java.math.BigDecimal;

import lombok.Data;

/**
 * ResourceConsumptionVo
 */
@Data
public class ResourceConsumptionVo {

    private BigDecimal cpuAmount;

    private BigDecimal memoryAmount;

}
