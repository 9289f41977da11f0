/*
 * Pairs a key built from a table ID and a field code with that field's metadata GUID, using Lombok
 * builder and constructors.
 */
package com.drarenor.entity.dto.dataModel.table.field;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class DsFieldInfoDTO {

  /**
   * 表id_字段标识
   */
  private String tableIdFieldCode;

  /**
   * 字段元数据guid
   */
  private String fieldMetaGuid;

}
