/*
 * Records one API invocation: the called URL, app token, calling user's sid and name, tenant sid,
 * creator id and creation time, built through Lombok's builder.
 */
package com.drarenor.entity.model.dmp;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口调用记录
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TDmpInvokeApiInfoRecord {
    private String url;
    private String appToken;
    private Long userSid;
    private String userName;
    private Long tenantSid;
    private Long createId;
    private Date createTime;
}
