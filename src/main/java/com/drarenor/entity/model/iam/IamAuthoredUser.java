/*
 * Wraps one IamLoginUser, built by constructor, setter or the nested builder, and bases equality,
 * hashing and text form on that user's own equals, hashCode and toString.
 */
package com.drarenor.entity.model.iam;

public class IamAuthoredUser {
    private IamLoginUser authoredUser;

    public static IamAuthoredUserBuilder builder() {
        return new IamAuthoredUserBuilder();
    }

    public IamLoginUser getAuthoredUser() {
        return this.authoredUser;
    }

    public void setAuthoredUser(final IamLoginUser authoredUser) {
        this.authoredUser = authoredUser;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IamAuthoredUser)) return false;
        final IamAuthoredUser other = (IamAuthoredUser) o;
        if (!other.canEqual(this)) return false;
        // Two wrappers are equal when both users are null or the stored user's equals accepts the
        // other's, so the outcome depends on IamLoginUser.
        final Object this$authoredUser = this.getAuthoredUser();
        final Object other$authoredUser = other.getAuthoredUser();
        if (this$authoredUser == null ? other$authoredUser != null : !this$authoredUser.equals(other$authoredUser))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IamAuthoredUser;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $authoredUser = this.getAuthoredUser();
        // A null user contributes 43, giving 102 overall; otherwise the result is 59 plus the
        // user's hash.
        result = result * PRIME + ($authoredUser == null ? 43 : $authoredUser.hashCode());
        return result;
    }

    public String toString() {
        return "IamAuthoredUser(authoredUser=" + this.getAuthoredUser() + ")";
    }

    public IamAuthoredUser(final IamLoginUser authoredUser) {
        this.authoredUser = authoredUser;
    }

    public IamAuthoredUser() {
    }

    /**
     * Builder whose build passes the collected user straight to the one-argument constructor; an
     * unset user gives a wrapper holding null.
     */
    public static class IamAuthoredUserBuilder {
        private IamLoginUser authoredUser;

        IamAuthoredUserBuilder() {
        }

        public IamAuthoredUserBuilder authoredUser(final IamLoginUser authoredUser) {
            this.authoredUser = authoredUser;
            return this;
        }

        public IamAuthoredUser build() {
            return new IamAuthoredUser(this.authoredUser);
        }

        public String toString() {
            return "IamAuthoredUser.IamAuthoredUserBuilder(authoredUser=" + this.authoredUser + ")";
        }
    }
}
