/*
 * Carries a table's basic descriptive information as a response object: domain, layer and subject
 * names, tags, data source, security level name and a directory map. Callers fill it through
 * setters and read it through getters. No field is checked or defaulted, so any field can stay
 * null. equals, hashCode and toString all read every field through its getter, so the three agree
 * with one another and with whatever the setters last stored.
 */
package com.drarenor.entity.vo.dataModel.table;

import com.drarenor.entity.vo.dataSource.DsDataSourceVo;
import com.drarenor.entity.vo.tag.TagVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * 表基本信息
 */

@ApiModel("返回参数")
public class DsTableBasicInfoVo {

    @ApiModelProperty("业务系统name(取分域中的业务系统目录和应用目录)")
    private String domainClassName;

    @ApiModelProperty("所属分层name")
    private String layerName;

    @ApiModelProperty("分域主题name(取分域中的主题域目录)")
    private String domainName;

    /**
     * Holds the list reference passed to setTagList as it is, so later changes to that list show
     * through getTagList, equals and hashCode.
     */
    @ApiModelProperty("标签列表")
    private List<TagVO> tagList;

    @ApiModelProperty("数据源信息")
    private DsDataSourceVo dsDataSourceVo;

    @ApiModelProperty("安全等级名称")
    private String safeLevelName;

    /**
     * Keyed by Integer. Like the other fields it may be null, and equals and hashCode then treat
     * null as a distinct value rather than as an empty map.
     */
    @ApiModelProperty("所属目录信息")
    private Map<Integer, String> customDirectoryMap;

    public String getDomainClassName() {
        return this.domainClassName;
    }

    public String getLayerName() {
        return this.layerName;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public List<TagVO> getTagList() {
        return this.tagList;
    }

    public DsDataSourceVo getDsDataSourceVo() {
        return this.dsDataSourceVo;
    }

    public String getSafeLevelName() {
        return this.safeLevelName;
    }

    public Map<Integer, String> getCustomDirectoryMap() {
        return this.customDirectoryMap;
    }

    public void setDomainClassName(final String domainClassName) {
        this.domainClassName = domainClassName;
    }

    public void setLayerName(final String layerName) {
        this.layerName = layerName;
    }

    public void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    public void setTagList(final List<TagVO> tagList) {
        this.tagList = tagList;
    }

    public void setDsDataSourceVo(final DsDataSourceVo dsDataSourceVo) {
        this.dsDataSourceVo = dsDataSourceVo;
    }

    public void setSafeLevelName(final String safeLevelName) {
        this.safeLevelName = safeLevelName;
    }

    public void setCustomDirectoryMap(final Map<Integer, String> customDirectoryMap) {
        this.customDirectoryMap = customDirectoryMap;
    }

    /**
     * Two instances are equal only when each passes the other's canEqual and all seven fields
     * match pairwise, with null matching only null. Nested values are compared through their own
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DsTableBasicInfoVo)) return false;
        final DsTableBasicInfoVo other = (DsTableBasicInfoVo) o;
        // Asks the other side whether it accepts this type, so a subclass that narrows canEqual is
        // never equal to a plain instance in either direction, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // reading the rest.
        final Object this$domainClassName = this.getDomainClassName();
        final Object other$domainClassName = other.getDomainClassName();
        if (this$domainClassName == null ? other$domainClassName != null : !this$domainClassName.equals(other$domainClassName))
            return false;
        final Object this$layerName = this.getLayerName();
        final Object other$layerName = other.getLayerName();
        if (this$layerName == null ? other$layerName != null : !this$layerName.equals(other$layerName)) return false;
        final Object this$domainName = this.getDomainName();
        final Object other$domainName = other.getDomainName();
        if (this$domainName == null ? other$domainName != null : !this$domainName.equals(other$domainName)) return false;
        final Object this$tagList = this.getTagList();
        final Object other$tagList = other.getTagList();
        if (this$tagList == null ? other$tagList != null : !this$tagList.equals(other$tagList)) return false;
        final Object this$dsDataSourceVo = this.getDsDataSourceVo();
        final Object other$dsDataSourceVo = other.getDsDataSourceVo();
        if (this$dsDataSourceVo == null ? other$dsDataSourceVo != null : !this$dsDataSourceVo.equals(other$dsDataSourceVo))
            return false;
        final Object this$safeLevelName = this.getSafeLevelName();
        final Object other$safeLevelName = other.getSafeLevelName();
        if (this$safeLevelName == null ? other$safeLevelName != null : !this$safeLevelName.equals(other$safeLevelName))
            return false;
        final Object this$customDirectoryMap = this.getCustomDirectoryMap();
        final Object other$customDirectoryMap = other.getCustomDirectoryMap();
        if (this$customDirectoryMap == null ? other$customDirectoryMap != null : !this$customDirectoryMap.equals(other$customDirectoryMap))
            return false;
        return true;
    }

    /**
     * A subclass that adds state to equality should override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DsTableBasicInfoVo;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result*59 plus the field's hash, using 43 for null. With
        // every field null the first steps give 1*59+43=102, then 102*59+43=6061, then 357642, and
        // larger values wrap around in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $domainClassName = this.getDomainClassName();
        result = result * PRIME + ($domainClassName == null ? 43 : $domainClassName.hashCode());
        final Object $layerName = this.getLayerName();
        result = result * PRIME + ($layerName == null ? 43 : $layerName.hashCode());
        final Object $domainName = this.getDomainName();
        result = result * PRIME + ($domainName == null ? 43 : $domainName.hashCode());
        final Object $tagList = this.getTagList();
        result = result * PRIME + ($tagList == null ? 43 : $tagList.hashCode());
        final Object $dsDataSourceVo = this.getDsDataSourceVo();
        result = result * PRIME + ($dsDataSourceVo == null ? 43 : $dsDataSourceVo.hashCode());
        final Object $safeLevelName = this.getSafeLevelName();
        result = result * PRIME + ($safeLevelName == null ? 43 : $safeLevelName.hashCode());
        final Object $customDirectoryMap = this.getCustomDirectoryMap();
        result = result * PRIME + ($customDirectoryMap == null ? 43 : $customDirectoryMap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through its getter in declaration order. Null fields appear as the
        // text null, and nested objects use their own toString.
        return "DsTableBasicInfoVo(domainClassName=" + this.getDomainClassName() + ", layerName=" + this.getLayerName() + ", domainName=" + this.getDomainName() + ", tagList=" + this.getTagList() + ", dsDataSourceVo=" + this.getDsDataSourceVo() + ", safeLevelName=" + this.getSafeLevelName() + ", customDirectoryMap=" + this.getCustomDirectoryMap() + ")";
    }
}
