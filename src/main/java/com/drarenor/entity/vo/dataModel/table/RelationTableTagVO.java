/*
 * Carries a table's id, code and data source name together with its tag names and tag ids. Lombok
 * supplies the accessors, equality, toString, both constructors and a builder.
 */
package com.drarenor.entity.vo.dataModel.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RelationTableTagVO {

    private String datasourceName;

    private String tableCode;

    private List<String> tags;

    private Integer tableId;

    private List<Integer> tagIds;

}
