/*
 * Holds an update request that applies dataMap to the documents named in idList within one index,
 * with optional routing. Only the annotated constructor records the operation mode for the index.
 */
package com.drarenor.commons.dto;

import com.drarenor.entity.model.es.DocOperationBase;
import com.drarenor.commons.utils.ElasticRestClientUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocUpdate extends DocOperationBase {


    /**
     * 要修改的数据数据id
     */
    private List<String> idList;
    /**
     * 要修改的数据数据
     */
    private Map<String, String> dataMap;

    /**
     * The Lombok all-args and no-arg constructors set only their own fields, so they leave the
     * operation mode unset and a null type stays null.
     */
    @JsonCreator
    private DocUpdate(String index, String type, String param, List<String> idList, Map<String, String> dataMap, String routing) {
        this.index = index;
        this.type = type;
        this.param = param;
        this.idList = idList;
        this.dataMap = dataMap;
        this.routing = routing;
        this.setEsOprationTypeEnum(ElasticRestClientUtils.readConfigEsOpMode(this.index));
    }


}
