/*
 * Carries the result of a reference check as a 0/1 flag, a count and an optional warning text. The
 * static factory derives the flag from the count, while the warning is only set through its
 * setter. Equality, hashing and the string form cover all three fields, and two null values count
 * as equal.
 */
package com.drarenor.entity.vo.dataService.api;

import io.swagger.annotations.ApiModelProperty;

/**
 * API表数据模型引用检查结果
 */
public class TDapModelApiReferenceCheckVO {

    @ApiModelProperty("是否存在API引用：0-否，1-是")
    private Integer hasReference;

    @ApiModelProperty("引用数量")
    private Integer referenceCount;

    @ApiModelProperty("警告信息")
    private String warningMessage;

    /**
     * 根据引用数量创建检查结果对象
     * 静态工厂方法，简化对象创建
     *
     * @param count 引用数量
     * @return TDapModelApiReferenceCheckVO 检查结果对象
     */
    public static TDapModelApiReferenceCheckVO fromReferenceCount(int count) {
        // Builds through the no-argument constructor and setters and leaves warningMessage null.
        // For example, count 3 gives referenceCount 3 and hasReference 1, and count 0 gives 0 and
        // 0. A negative count such as -2 is stored as is with hasReference 0, because only values
        // above zero set the flag.
        TDapModelApiReferenceCheckVO vo = new TDapModelApiReferenceCheckVO();
        vo.setReferenceCount(count);
        vo.setHasReference(count > 0 ? 1 : 0);
        return vo;
    }

    public Integer getHasReference() {
        return hasReference;
    }

    public Integer getReferenceCount() {
        return referenceCount;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setHasReference(final Integer hasReference) {
        this.hasReference = hasReference;
    }

    public void setReferenceCount(final Integer referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void setWarningMessage(final String warningMessage) {
        this.warningMessage = warningMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TDapModelApiReferenceCheckVO)) {
            return false;
        }
        final TDapModelApiReferenceCheckVO other = (TDapModelApiReferenceCheckVO) o;
        // Calling the other object's canEqual lets a subclass that overrides it reject equality in
        // both directions, not only when it is the receiver.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$hasReference = this.getHasReference();
        final Object other$hasReference = other.getHasReference();
        if (this$hasReference == null ? other$hasReference != null
            : !this$hasReference.equals(other$hasReference)) {
            return false;
        }
        final Object this$referenceCount = this.getReferenceCount();
        final Object other$referenceCount = other.getReferenceCount();
        if (this$referenceCount == null ? other$referenceCount != null
            : !this$referenceCount.equals(other$referenceCount)) {
            return false;
        }
        final Object this$warningMessage = this.getWarningMessage();
        final Object other$warningMessage = other.getWarningMessage();
        if (this$warningMessage == null ? other$warningMessage != null
            : !this$warningMessage.equals(other$warningMessage)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TDapModelApiReferenceCheckVO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, and a null field adds 43. With all three
        // fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $hasReference = this.getHasReference();
        result = result * PRIME + ($hasReference == null ? 43 : $hasReference.hashCode());
        final Object $referenceCount = this.getReferenceCount();
        result = result * PRIME + ($referenceCount == null ? 43 : $referenceCount.hashCode());
        final Object $warningMessage = this.getWarningMessage();
        result = result * PRIME + ($warningMessage == null ? 43 : $warningMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TDapModelApiReferenceCheckVO(hasReference=" + this.getHasReference() + ", referenceCount=" + this.getReferenceCount() + ", warningMessage=" + this.getWarningMessage() + ")";
    }
}
