/*
 * Holds one DMP full-data record. Lombok's @Data generates its getters, setters, equals, hashCode
 * and toString, and every field, including the lists, is null until it is set.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * DMP 全量数据的展现
 * </p>
 *
 */

@Data
public class DmpFullDataDTO {

    private Integer id;

    private String tableGuId;

    private String code;

    private String name;

    private Integer dataType;

    private Integer carryOut;

    private String fieldCode;

    private String fieldName;

    private String apiCode;

    private String apiName;

    private String workflowCode;

    private String workflowName;

    private String dbName;

    private Integer datasourceId;

    private Integer dataWarehouseId;

    private Integer sourceSystem;

    private Integer dbType;

    private Long createTime;

    private String description;

    private List<String> daasApi;

    private List<String> dsWorkflow;

    private List<String> tag;

    private String project;

    private Long tenantId;

    /**
     * The generated setter stores the given list reference and the getter returns that same list,
     * not a copy.
     */
    private List<String> fieldGuidList;

}
