/*
 * Serializable holder of a list of IamOrg entries under one property, with a getter and setter and
 * with equality, hashing and text form based on that list.
 */
package com.drarenor.entity.model.iam;

import java.io.Serializable;
import java.util.List;

/**
 * Summary：默认组织维度
 */
public class IamDefaultOrgAspect implements Serializable {
    /**
     * Serializing this object also serializes the list and its IamOrg elements, so they must be
     * serializable at run time; a null list is allowed.
     */
    private List<IamOrg> defaultOrgAspect;

    public List<IamOrg> getDefaultOrgAspect() {
        return this.defaultOrgAspect;
    }

    public void setDefaultOrgAspect(final List<IamOrg> defaultOrgAspect) {
        this.defaultOrgAspect = defaultOrgAspect;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IamDefaultOrgAspect)) return false;
        final IamDefaultOrgAspect other = (IamDefaultOrgAspect) o;
        if (!other.canEqual(this)) return false;
        // List equality is order-sensitive, so the same organizations in a different order make
        // two instances unequal.
        final Object this$defaultOrgAspect = this.getDefaultOrgAspect();
        final Object other$defaultOrgAspect = other.getDefaultOrgAspect();
        if (this$defaultOrgAspect == null ? other$defaultOrgAspect != null : !this$defaultOrgAspect.equals(other$defaultOrgAspect))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IamDefaultOrgAspect;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $defaultOrgAspect = this.getDefaultOrgAspect();
        result = result * PRIME + ($defaultOrgAspect == null ? 43 : $defaultOrgAspect.hashCode());
        return result;
    }

    public String toString() {
        return "IamDefaultOrgAspect(defaultOrgAspect=" + this.getDefaultOrgAspect() + ")";
    }
}
