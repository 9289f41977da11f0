/*
 * Holds a request to insert one or more documents into an index, given either as ready JSON
 * strings in dataMap or as JSON objects in dataJsonMap. The annotated constructor fills the fields
 * and then runs init, which defaults the type, fills dataMap from dataJsonMap when needed, and
 * records the operation mode for the index.
 */
package com.drarenor.commons.dto;

import com.drarenor.entity.model.es.DocOperationBase;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

/**
 * 单个或批量新增,dataMap与dataJsonMap只用传其中一个参数。<br>
 * 当dataMap有值是dataJsonMap参数内容无效<br>
 *
 * 传过来的dataJsonMap内容,会相应转成dataMap的内容 <br>
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class DocInsert extends DocOperationBase {

    /**
     * 需要插入的数据
     */
    private Map<String, String> dataMap;


    /**
     * 需要插入的数据
     */
    private Map<String, JSONObject> dataJsonMap;

    /**
     * 附件url
     */
    private String attachment;

    /**
     * Only this constructor calls init; an object built with the no-arg constructor and setters
     * gets no "_doc" default, no conversion and no operation mode.
     */
    @JsonCreator
    public DocInsert(final String index, final String type,
                     final Map<String, String> dataMap,
                     final Map<String, JSONObject> dataJsonMap) {
        this.index = index;
        this.type = type;
        this.dataMap = dataMap;
        this.dataJsonMap = dataJsonMap;
        this.init();
    }

    private void init() {
        this.type = Optional.ofNullable(this.type).orElse("_doc");
        // The conversion runs only when dataJsonMap is non-empty and dataMap is empty, so a filled
        // dataMap always wins. For example, dataJsonMap {"a": {"x":1}} with a null dataMap gives a
        // dataMap of {"a": "{\"x\":1}"}.
        Optional.ofNullable(this.dataJsonMap).filter(CollectionsUtils::notEmpty)
                .ifPresent(jsonMap -> {
                    if (CollectionUtils.isEmpty(this.dataMap)) {
                        Map<String, String> map = new HashMap<>();
                        dataJsonMap.forEach((key, value) ->
                                                    map.put(key, JSONUtil.toJsonStr(value))
                        );
                        dataMap = map;
                    }
                });
        // Runs after the fields are set because the lookup is keyed by the index name.
        this.setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(this.index));
    }


}
