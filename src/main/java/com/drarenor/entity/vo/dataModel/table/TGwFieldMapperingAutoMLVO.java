/*
 * Extends the inherited field-mapping value object with one extra nullable Integer flag, exposed
 * through a getter and setter and used as the only input to equality, hashing and the string form.
 */
package com.drarenor.entity.vo.dataModel.table;

import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("字段vo")
public class TGwFieldMapperingAutoMLVO extends TGwFieldMapperingVO {

    /**
     * The API doc annotation gives 0 for a field whose data type may be chosen and 1 for one whose
     * type may not; the setter accepts any Integer, including null, without checking.
     */
    @ApiModelProperty("字段数据类型是否可选标识 0-可选; 1-不可选")
    private Integer autoMLFieldTypeChooseFlag;

    public Integer getAutoMLFieldTypeChooseFlag() {
        return autoMLFieldTypeChooseFlag;
    }

    public void setAutoMLFieldTypeChooseFlag(final Integer autoMLFieldTypeChooseFlag) {
        this.autoMLFieldTypeChooseFlag = autoMLFieldTypeChooseFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TGwFieldMapperingAutoMLVO)) {
            return false;
        }
        final TGwFieldMapperingAutoMLVO other = (TGwFieldMapperingAutoMLVO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with this type, so equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisAutoMLFieldTypeChooseFlag = this.getAutoMLFieldTypeChooseFlag();
        final Object otherAutoMLFieldTypeChooseFlag = other.getAutoMLFieldTypeChooseFlag();
        if (thisAutoMLFieldTypeChooseFlag == null ? otherAutoMLFieldTypeChooseFlag != null
            : !thisAutoMLFieldTypeChooseFlag.equals(otherAutoMLFieldTypeChooseFlag)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TGwFieldMapperingAutoMLVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object autoMLFieldTypeChooseFlag = this.getAutoMLFieldTypeChooseFlag();
        // A null flag adds 43, so a null flag hashes to 1*59+43 = 102 and a flag of 1 hashes to
        // 1*59+1 = 60.
        result = result * PRIME + (autoMLFieldTypeChooseFlag == null ? 43 : autoMLFieldTypeChooseFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TGwFieldMapperingAutoMLVO(autoMLFieldTypeChooseFlag=" + this.getAutoMLFieldTypeChooseFlag() + ")";
    }
}
