/*
 * Holds one API-to-table relation as parsed from an API: the API id, a table id, a table code, a
 * datasource id and a tenant id. The four-argument constructor fills every field except tableId,
 * which stays null until setTableId is called. The no-argument constructor leaves all fields null
 * so they can be filled through setters. Equality and hashing compare all five fields, so two
 * relations with the same API, table code, datasource and tenant are equal only if their tableId
 * values also match, including both being null.
 */
package com.drarenor.entity.vo.dataService.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * API引用表关系解析结果
 * 用于存储从API中解析出的表关系信息
 */
@ApiModel(value = "API引用表关系解析结果")
public class TDapModelApiReferenceParseVO {

    @ApiModelProperty(value = "API ID")
    private Integer apiId;

    /**
     * A single Integer id that the four-argument constructor never sets, so it must be set
     * separately wherever it should take part in equality, hashing or the printed form.
     */
    @ApiModelProperty(value = "关联表集合")
    private Integer tableId;

    private String tableCode;

    private Integer datasourceId;

    private Long tenantId;

    public TDapModelApiReferenceParseVO() {
    }

    /**
     * Copies each argument into its field without null checks, so any of them may be null, and
     * tableId is left unset.
     */
    public TDapModelApiReferenceParseVO(final Integer apiId, final String tableCode, final Integer datasourceId,
        final Long tenantId) {
        this.apiId = apiId;
        this.tableCode = tableCode;
        this.datasourceId = datasourceId;
        this.tenantId = tenantId;
    }

    public Integer getApiId() {
        return apiId;
    }

    public Integer getTableId() {
        return tableId;
    }

    public String getTableCode() {
        return tableCode;
    }

    public Integer getDatasourceId() {
        return datasourceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setApiId(final Integer apiId) {
        this.apiId = apiId;
    }

    public void setTableId(final Integer tableId) {
        this.tableId = tableId;
    }

    public void setTableCode(final String tableCode) {
        this.tableCode = tableCode;
    }

    public void setDatasourceId(final Integer datasourceId) {
        this.datasourceId = datasourceId;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TDapModelApiReferenceParseVO)) {
            return false;
        }
        final TDapModelApiReferenceParseVO other = (TDapModelApiReferenceParseVO) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to exclude this base type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$apiId = this.getApiId();
        final Object other$apiId = other.getApiId();
        if (this$apiId == null ? other$apiId != null : !this$apiId.equals(other$apiId)) {
            return false;
        }
        final Object this$tableId = this.getTableId();
        final Object other$tableId = other.getTableId();
        if (this$tableId == null ? other$tableId != null : !this$tableId.equals(other$tableId)) {
            return false;
        }
        final Object this$tableCode = this.getTableCode();
        final Object other$tableCode = other.getTableCode();
        if (this$tableCode == null ? other$tableCode != null : !this$tableCode.equals(other$tableCode)) {
            return false;
        }
        final Object this$datasourceId = this.getDatasourceId();
        final Object other$datasourceId = other.getDatasourceId();
        if (this$datasourceId == null ? other$datasourceId != null
            : !this$datasourceId.equals(other$datasourceId)) {
            return false;
        }
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TDapModelApiReferenceParseVO;
    }

    @Override
    public int hashCode() {
        // Each field step is result*59 plus the field's hash, with 43 for a null field. With all
        // five fields null this gives 1244954382. Larger field hashes can wrap around the int
        // range, which the silent int overflow of Java allows and which hash codes tolerate.
        final int PRIME = 59;
        int result = 1;
        final Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        final Object $tableId = this.getTableId();
        result = result * PRIME + ($tableId == null ? 43 : $tableId.hashCode());
        final Object $tableCode = this.getTableCode();
        result = result * PRIME + ($tableCode == null ? 43 : $tableCode.hashCode());
        final Object $datasourceId = this.getDatasourceId();
        result = result * PRIME + ($datasourceId == null ? 43 : $datasourceId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through its getter, so unset fields show as the text null. For
        // example, apiId 7 with everything else unset prints TDapModelApiReferenceParseVO(apiId=7,
        // tableId=null, tableCode=null, datasourceId=null, tenantId=null).
        return "TDapModelApiReferenceParseVO(" +
            "apiId=" + this.getApiId() +
            ", tableId=" + this.getTableId() +
            ", tableCode=" + this.getTableCode() +
            ", datasourceId=" + this.getDatasourceId() +
            ", tenantId=" + this.getTenantId() +
            ")";
    }
}
