/*
 * Mutable record pairing table, field, API and workflow codes and names with data source details
 * and three string lists; Lombok @Data generates accessors, equals and hashCode.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import com.drarenor.entity.enums.dataSource.DbType;
import lombok.Data;

import java.util.List;

@Data
public class HomeSearchDto {

    private String tableId;

    private String tableCode;

    private String tableName;

    private String fieldCode;

    private String fieldName;

    private String apiCode;

    private String apiName;

    private String workflowCode;

    private String workflowName;

    private String dbName;

    private Integer datasourceId;

    /**
     * Enum-typed, unlike the other string and number fields.
     */
    private DbType dbType;

    private Long createTime;

    private String description;

    private String fullParam;

    private List<String> daasApi;

    private List<String> dsWorkflow;

    private List<String> tag;

}
