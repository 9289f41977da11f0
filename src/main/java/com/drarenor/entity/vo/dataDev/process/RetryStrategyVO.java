/*
 * Holds a task's failure-retry settings as a Lombok data object: an on/off flag, the wait between
 * retries and a retry count.
 */
package com.drarenor.entity.vo.dataDev.process;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RetryStrategyVO {

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @ApiModelProperty(value = "是否开启失败重试策略")
    private Boolean enable;

    @ApiModelProperty(value = "失败重试间隔时间 单位分钟")
    private Integer intervalTime;

    @ApiModelProperty(value = "失败重试次数")
    private Integer retryCount;
}
