package com.drarenor.entity.model.iam;

import lombok.Data;

/**
 * 组织切面
 */
@Data
public class IamOrgAspect {
}
