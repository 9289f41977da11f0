/*
 * Request for running a raw SQL statement, extending BaseQuery with the statement, a data source
 * id, a database type and parameters, a memory limit, the columns to return and hierarchy
 * settings; bean validation rejects a blank sql and resolves its message from the SQL_NOT_NULL
 * key.
 */
package com.drarenor.entity.dto.dataService.api;

import com.drarenor.entity.model.dataModel.table.sql.BaseQuery;
import com.drarenor.entity.model.dataService.TDsApi;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * @ClassName: DirectQuery
 */
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DirectQuery extends BaseQuery {

    /**
     * sql
     */
    @NotBlank(message = "{SQL_NOT_NULL}")
    private String sql;
    /**
     * 資料來源編號
     */
    private Integer datasourceId;

    /**
     * db參數
     */
    private String dbParam;
    /**
     * DB 類型
     */
    private Integer dbType;
    /**
     * 記憶體用量限制
     */
    private String memoryLimit;
    /**
     * 回傳欄位
     */
    private String returnColumn;
    /**
     * 階層型態
     */
    private Integer hierarchyType;

    /**
     * 階層資料
     */
    private String hierarchyData;

    /**
     * Carries the related TDsApi record; as a field, it is also covered by the Lombok-generated
     * equals, hashCode and toString.
     */
    private TDsApi tdsApi;

}
