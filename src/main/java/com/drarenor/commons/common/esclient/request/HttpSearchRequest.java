/*
 * Carries the index, type, routing and a JSON query string for search and delete-by-query calls.
 * from and size edit that string in place: they parse it, add their key and serialise it back. So
 * they must run after setQueryParam, which replaces the whole string.
 */
package com.drarenor.commons.common.esclient.request;

import com.drarenor.commons.processor.es.httpclient.request.HttpBaseRequest;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class HttpSearchRequest extends HttpBaseRequest {

    public HttpSearchRequest(String index) {
        this.index = index;
    }

    public HttpSearchRequest(String index, String type) {
        this.index = index;
        this.type = type;
    }

    /**
     * Empty routing becomes null, and other values are kept. It returns the request itself for
     * chaining.
     */
    public HttpSearchRequest routing(String routing) {
        if (null != routing && routing.length() == 0) {
            this.setRouting(null);
        } else {
            this.setRouting(routing);
        }
        return this;
    }

    public void from(Integer from) {
        JSONObject jsonObject =
            Optional.ofNullable(JSONUtil.parseObj(queryParam)).orElse(new JSONObject());
        // putIfAbsent keeps an existing "from" key, so a value already in the query is not
        // overwritten here.
        jsonObject.putIfAbsent("from", from);
        queryParam = JSONUtil.toJsonStr(jsonObject);
    }


    /**
     * Unlike from, put replaces any value already there: size(10) on {"size":50} gives
     * {"size":10}.
     */
    public void size(Integer size) {
        JSONObject jsonObject =
            Optional.ofNullable(JSONUtil.parseObj(queryParam)).orElse(new JSONObject());
        jsonObject.put("size", size);
        queryParam = JSONUtil.toJsonStr(jsonObject);
    }

    private String queryParam;
}
