/*
 * Holds the index, type and JSON query body for search and delete-by-query calls. routing, from
 * and size change the request in place. from and size rewrite queryParam by parsing it and
 * serialising it again with Hutool.
 */
package com.drarenor.commons.processor.es.httpclient.request;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
public class HttpSearchRequest extends HttpBaseRequest {

    private String queryParam;
    
    public HttpSearchRequest(String index) {
        this.index = index;
    }
    
    public HttpSearchRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }
    
    public HttpSearchRequest routing(String routing) {
        if(routing != null && routing.length() == 0){
            setRouting(null);
        } else {
            setRouting(routing);
        }
        
        return this;
    }
    
    /**
     * putIfAbsent leaves an existing "from" as it is, unlike size, which overwrites.
     */
    public void from(Integer from) {
        // The current query string is parsed into a JSON object, or an empty object is used if
        // parsing yields null. Call this after setting queryParam, because setting queryParam
        // later replaces the paging keys.
        JSONObject jsonObject = Optional.ofNullable(JSONUtil.parseObj(queryParam)).orElse(new JSONObject());
        
        jsonObject.putIfAbsent("from", from);
        
        queryParam = JSONUtil.toJsonStr(jsonObject);
    }

    public void size(Integer size) {
        JSONObject jsonObject = Optional.ofNullable(JSONUtil.parseObj(queryParam)).orElse(new JSONObject());
        
        // Example: with queryParam {"query":{"match_all":{}}}, size(20) gives
        // {"query":{"match_all":{}},"size":20}, and a second call replaces the 20.
        jsonObject.put("size", size);
        
        queryParam = JSONUtil.toJsonStr(jsonObject);
    }
}
