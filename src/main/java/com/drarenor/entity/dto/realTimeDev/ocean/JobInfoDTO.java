/*
 * Groups a job's name and ids, its instance, a related task instance, the owning tenant and the
 * startup mode; wrapper types let unset values stay null.
 */
package com.drarenor.entity.dto.realTimeDev.ocean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class JobInfoDTO {

    private String jobName;

    private Integer jobId;

    private Integer jobInstanceId;

    private Integer dmpTaskInstanceId;

    private Long tenantSid;

    /**
    * 启动方式
    * */
    private String startupMode;

}
