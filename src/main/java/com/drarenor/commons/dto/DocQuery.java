/*
 * Holds the parameters of a document query against one index: the search body as a string, plus
 * extra JSON and URL parameters. The annotated constructor copies the values and then records the
 * operation mode for the index.
 */
package com.drarenor.commons.dto;

import com.drarenor.entity.model.es.DocOperationBase;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class DocQuery extends DocOperationBase {
    /**
     * 查询数据时 用于区分正常请求还是条件检索请求
     */
    private Integer opType;

    /**
     * 这段参数是搜索需要的条件
     */
    private String json;

    /**
     * 搜索需要的其它参数
     */
    private JSONObject jsonParam;

    /**
     * 搜索需要的其它url参数
     */
    private JSONObject urlParamJson;

    /**
     * Unlike DocInsert, a null type is kept as null here, and opType is not set by this
     * constructor.
     */
    @JsonCreator
    private DocQuery(final String index, final String type, final String param, String json, final JSONObject jsonParam, final JSONObject urlParamJson) {
        this.index = index;
        this.type = type;
        this.param = param;
        this.json = json;
        this.jsonParam = jsonParam;
        this.urlParamJson = urlParamJson;
        // Depends on index already being assigned, since the mode is looked up by that name.
        this.setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(this.index));
    }


}
