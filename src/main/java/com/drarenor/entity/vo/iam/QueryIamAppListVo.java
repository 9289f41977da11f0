package com.drarenor.entity.vo.iam;

import lombok.Data;

/**
 * IAM应用列表
 */
@Data
public class QueryIamAppListVo {
}
