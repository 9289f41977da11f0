/*
 * Carries a single-document Elasticsearch insert, holding the target index and type, the document
 * fields as strings, optional JSON-valued fields and an attachment string. The JSON creator
 * constructor normalizes input through init, which defaults the type, derives dataMap from
 * dataJsonMap when needed and reads the operation mode configured for the index.
 */
package com.drarenor.entity.model.es;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import org.springframework.util.CollectionUtils;

/**
 * 插入一个文档
 */
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class DocInsert extends DocOperationBase{

    /**
     * 单条插入 _doc的dataMap
     */
    private Map<String, String> dataMap;
    /**
      * JSON格式的数据，dataMap为空时转换为dataMap
      */
    private Map<String, JSONObject> dataJsonMap;
    /**
     * 附件plugin-attachment
     */
    private String attachment;

    /**
     * Deserialization goes through this constructor, so init always runs for documents read from
     * JSON.
     */
    @JsonCreator
    public DocInsert(String index, String type,
                     Map<String, String> dataMap, Map<String,JSONObject> dataJsonMap){
        this.index = index;
        this.type = type;
        this.dataMap = dataMap;
        this.dataJsonMap = dataJsonMap;
        init();
    }


    private void init(){
        // A null type becomes _doc, while any other value, even an empty string, is kept.
        type = Optional.ofNullable(type).orElse("_doc");
        Optional.ofNullable(dataJsonMap)
                .filter(CollectionsUtils::notEmpty)
                .ifPresent(jsonMap->{
                    // Existing string fields win, so the JSON map is converted only when dataMap
                    // is null or empty; for example, {"a": {"x":1}} becomes a dataMap entry "a"
                    // holding the text {"x":1}.
                    if(CollectionUtils.isEmpty(dataMap)){
                        Map<String, String> map = new HashMap<>();
                        dataJsonMap.forEach((key, value) -> map.put(key, JSONUtil.toJsonStr(value)));
                        dataMap = map;
                    }
                });
        // This runs after index is set by the constructor. The builder and no-arg constructor skip
        // init, so objects made that way keep a null type and no operation mode.
        setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(index));
    }



}
