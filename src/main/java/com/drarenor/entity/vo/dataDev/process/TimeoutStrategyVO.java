/*
 * Carries a timeout setting as an on/off flag and a duration, whose unit is not stated.
 */
package com.drarenor.entity.vo.dataDev.process;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TimeoutStrategyVO {
    private Boolean enable;
    private Integer timeoutDuration;
}
