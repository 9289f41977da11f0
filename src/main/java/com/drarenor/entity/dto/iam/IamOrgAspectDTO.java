package com.drarenor.entity.dto.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 组织签核查询参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamOrgAspectDTO {
    /**
     * 树类型编号
     */
    private String catalogId;

    /**
     * 组织编号
     */
    private String id;

    /**
     * 组织主键
     */
    private String sid;
    /**
     * 组织树主键
     */
    private String catalogSid;
}
