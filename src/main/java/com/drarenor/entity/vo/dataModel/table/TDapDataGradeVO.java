package com.drarenor.entity.vo.dataModel.table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 安全等级: the element type of {@code DsTableDetailInfoVo.dapDataGradeVOS}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TDapDataGradeVO {
}
