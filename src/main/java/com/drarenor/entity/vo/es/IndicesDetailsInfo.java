package com.drarenor.entity.vo.es;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.elasticsearch.cluster.metadata.AliasMetadata;
import org.elasticsearch.cluster.metadata.MappingMetadata;
import org.elasticsearch.common.settings.Settings;

/**
 * 索引结构信息, copied from the client's GetIndexResponse; the setters turn mappings and settings
 * into plain maps so that the result serialises (the fields are typed with Object values, so that
 * the copy hands the client's objects to the setters unconverted).
 */
@Data
public class IndicesDetailsInfo {
    /**
     * 索引名称
     */
    private String[] indices;
    /**
     * 索引 -> 映射
     */
    private Map<String, Object> mappings;
    /**
     * 索引 -> 别名
     */
    private Map<String, List<AliasMetadata>> aliases;
    /**
     * 索引 -> 配置(扁平 key)
     */
    private Map<String, Object> settings;

    public void setMappings(Map<String, MappingMetadata> mappings) {
        this.mappings = new HashMap<>();
        mappings.forEach((index, mapping) -> this.mappings.put(index, mapping.getSourceAsMap()));
    }

    public void setSettings(Map<String, Settings> settings) {
        this.settings = new HashMap<>();
        settings.forEach((index, setting) -> {
            Map<String, String> flat = new HashMap<>();
            setting.keySet().forEach(key -> flat.put(key, setting.get(key)));
            this.settings.put(index, flat);
        });
    }
}
