package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 敏感分类: the element type of {@code DsTableDetailInfoVo.securityClassificationVOS}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapDataSecurityClassificationVO {
}
