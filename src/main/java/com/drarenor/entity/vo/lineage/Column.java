package com.drarenor.entity.vo.lineage;

import java.util.Map;

import lombok.Data;

/**
 * 字段血缘元素：节点 data 含 id、parent、parent_candidates、type，边 data 含 id、source、target
 */
@Data
public class Column {
    private Map<String, Object> data;
}
