/*
 * Describes an Elasticsearch query request. Besides the inherited index, type and param, it holds
 * an operation type code, a raw JSON string, and JSON objects for the body and URL parameters.
 */
package com.drarenor.entity.model.es;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class DocQuery extends DocOperationBase{

    private Integer opType;
    private String json;
    private JSONObject jsonParam;
    private JSONObject urlParamJson;

    /**
     * This constructor is private but marked as the JSON creator, so deserialization builds
     * instances through it and loads the index's configured operation mode. opType is left null
     * here, and the no-arg constructor leaves the mode unset.
     */
    @JsonCreator
    private DocQuery(String index,
                    String type,
                    String param,
                    String json,
                    JSONObject jsonParam,
                    JSONObject urlParamJson){
        this.index = index;
        this.type = type;
        this.param = param;
        this.json = json;
        this.jsonParam = jsonParam;
        this.urlParamJson = urlParamJson;
        setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(this.index));
    }


}
