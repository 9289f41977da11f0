/*
 * Groups three lists describing a table's detail: grade entries, security classification entries
 * and data element entries. Each is held as whatever list reference its setter received. Nothing
 * is validated, so each list may be null or empty. equals, hashCode and toString read all three
 * through the getters, so they agree with what was last set.
 */
package com.drarenor.entity.vo.dataModel.table;

import com.drarenor.entity.vo.dataAsset.assets.TDapDataElementVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 表详细信息
 */

@ApiModel("返回参数")
public class DsTableDetailInfoVo {

    @ApiModelProperty("安全等级名称")
    private List<TDapDataGradeVO> dapDataGradeVOS;

    @ApiModelProperty("敏感分类表的名称")
    private List<TDapDataSecurityClassificationVO> securityClassificationVOS;

    @ApiModelProperty("数据元名称")
    private List<TDapDataElementVo> tDapDataElementVos;

    public List<TDapDataGradeVO> getDapDataGradeVOS() {
        return this.dapDataGradeVOS;
    }

    public List<TDapDataSecurityClassificationVO> getSecurityClassificationVOS() {
        return this.securityClassificationVOS;
    }

    /**
     * Under the JavaBeans naming rule, an accessor name whose part after get starts with two
     * capitals keeps them, so bean tools see this property as TDapDataElementVos rather than by
     * the field's name.
     */
    public List<TDapDataElementVo> getTDapDataElementVos() {
        return this.tDapDataElementVos;
    }

    public void setDapDataGradeVOS(final List<TDapDataGradeVO> dapDataGradeVOS) {
        this.dapDataGradeVOS = dapDataGradeVOS;
    }

    public void setSecurityClassificationVOS(final List<TDapDataSecurityClassificationVO> securityClassificationVOS) {
        this.securityClassificationVOS = securityClassificationVOS;
    }

    public void setTDapDataElementVos(final List<TDapDataElementVo> tDapDataElementVos) {
        this.tDapDataElementVos = tDapDataElementVos;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DsTableDetailInfoVo)) return false;
        final DsTableDetailInfoVo other = (DsTableDetailInfoVo) o;
        // Lets a subclass that overrides canEqual refuse equality with this type, so the result is
        // the same whichever object equals is called on.
        if (!other.canEqual(this)) return false;
        // Lists are compared with their own equals, so both element order and element equality
        // matter. A null list equals only another null list, never an empty one.
        final Object this$dapDataGradeVOS = this.getDapDataGradeVOS();
        final Object other$dapDataGradeVOS = other.getDapDataGradeVOS();
        if (this$dapDataGradeVOS == null ? other$dapDataGradeVOS != null : !this$dapDataGradeVOS.equals(other$dapDataGradeVOS))
            return false;
        final Object this$securityClassificationVOS = this.getSecurityClassificationVOS();
        final Object other$securityClassificationVOS = other.getSecurityClassificationVOS();
        if (this$securityClassificationVOS == null ? other$securityClassificationVOS != null : !this$securityClassificationVOS.equals(other$securityClassificationVOS))
            return false;
        final Object this$tDapDataElementVos = this.getTDapDataElementVos();
        final Object other$tDapDataElementVos = other.getTDapDataElementVos();
        if (this$tDapDataElementVos == null ? other$tDapDataElementVos != null : !this$tDapDataElementVos.equals(other$tDapDataElementVos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DsTableDetailInfoVo;
    }

    @Override
    public int hashCode() {
        // Combines the three list hashes as result*59 plus hash, with 43 used for a null list.
        // With all three null this gives 102, then 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $dapDataGradeVOS = this.getDapDataGradeVOS();
        result = result * PRIME + ($dapDataGradeVOS == null ? 43 : $dapDataGradeVOS.hashCode());
        final Object $securityClassificationVOS = this.getSecurityClassificationVOS();
        result = result * PRIME + ($securityClassificationVOS == null ? 43 : $securityClassificationVOS.hashCode());
        final Object $tDapDataElementVos = this.getTDapDataElementVos();
        result = result * PRIME + ($tDapDataElementVos == null ? 43 : $tDapDataElementVos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString in declaration order, and null lists print as
        // the text null.
        return "DsTableDetailInfoVo(dapDataGradeVOS=" + this.getDapDataGradeVOS() + ", securityClassificationVOS=" + this.getSecurityClassificationVOS() + ", tDapDataElementVos=" + this.getTDapDataElementVos() + ")";
    }
}
