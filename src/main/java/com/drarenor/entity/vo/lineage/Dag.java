package com.drarenor.entity.vo.lineage;

import java.util.Map;

import lombok.Data;

/**
 * 表血缘元素：节点 data 含 id，边 data 含 id、source、target
 */
@Data
public class Dag {
    private Map<String, Object> data;
}
