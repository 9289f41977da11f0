package com.drarenor.entity.model.iam;

import lombok.Data;

/**
 * 鉴权token解析结果（账号、应用、租户sid）
 */
@Data
public class IamAnalyzeToken {
}
