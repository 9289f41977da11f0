package com.drarenor.entity.dto.assignment;

import lombok.Data;

import java.util.Map;

/**
 * <p>Title: OperatorSqlDto</p>
 * <p>Description: 算子专用</p>
 */
@Data
public class OperatorSqlDto {
    //节点id
    private Integer assignmentId;
    //算子参数信息
    private Map<String, String> paramsMap;
}
