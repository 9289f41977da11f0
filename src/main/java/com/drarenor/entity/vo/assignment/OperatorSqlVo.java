/*
 * Carries source and target operator nodes plus each source node's SQL keyed by node id; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.drarenor.entity.vo.assignment;

import com.drarenor.entity.model.assignment.TDsOperatorNode;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class OperatorSqlVo {
    private List<TDsOperatorNode> sourceNodeList;    //源算子list
    private List<TDsOperatorNode> targetNodeList;    //目标算子list
    private Map<String, String> nodeIdToSqlMap;     //源算子nodeId与sql映射
}
