/*
 * Bundles the index, operation, HTTP method and parameter string for an Elasticsearch call,
 * created through Lombok's builder or either constructor.
 */
package com.drarenor.entity.dto.dataAsset.es;

import com.drarenor.entity.enums.dataAsset.es.EsOprationTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EsExecuteHttpDTO {
    private String index;

    private String op;

    private String method;

    private String param;

    /**
     * Builder.Default keeps REST_CLIENT when the builder does not set this field, instead of
     * leaving it null.
     */
    @Builder.Default
    private EsOprationTypeEnum esOprationTypeEnum = EsOprationTypeEnum.REST_CLIENT;
}
