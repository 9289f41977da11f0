/*
 * Holds one operation log record as a mutable Lombok bean, with the requesting user, before and
 * after data strings, tracing and timing fields, request details, and an error message or result.
 */
package com.drarenor.entity.model.user;

import com.drarenor.entity.enums.commons.TrackingType;
import com.drarenor.entity.enums.dataDev.ServerModuleEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OperationLogPersists {
    private String id;

    private UserInfo userInfo;

    private String rowData;

    private String newData;

    private TrackingType trackingType;

    private ServerModuleEnum serverModule;

    private String traceId;

    private Long elapse;

    private String url;

    private String ip;

    private String method;

    private String methodDesc;

    private LocalDateTime reqTime;

    private LocalDateTime reqEndTime;

    private String errorMsg;

    private Object result;
}
