package com.drarenor.entity.dto.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 用户所在组织的查询参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamOrgUserDTO {

    /**
     * 组织主键
     */
    private String orgSid;
}
