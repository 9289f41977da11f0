/*
 * Holds a single encryptAesKey string, created through the no-argument constructor plus setter,
 * the one-argument constructor or the nested builder, with equality, hashing and text form all
 * based on that one field.
 */
package com.drarenor.entity.model.iam;

/**
 * @Description IAM获取密钥
 */
public class IamAesPublicKy {

    /**
     * aes秘钥
     */
    private String encryptAesKey;

    public IamAesPublicKy(){}

    public static IamAesPublicKyBuilder builder() {
        return new IamAesPublicKyBuilder();
    }

    public String getEncryptAesKey() {
        return this.encryptAesKey;
    }

    public void setEncryptAesKey(final String encryptAesKey) {
        this.encryptAesKey = encryptAesKey;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IamAesPublicKy)) return false;
        final IamAesPublicKy other = (IamAesPublicKy) o;
        // Defers to the other side's canEqual, so a subclass that narrows equality is never equal
        // to a plain instance.
        if (!other.canEqual(this)) return false;
        final Object this$encryptAesKey = this.getEncryptAesKey();
        final Object other$encryptAesKey = other.getEncryptAesKey();
        if (this$encryptAesKey == null ? other$encryptAesKey != null : !this$encryptAesKey.equals(other$encryptAesKey))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IamAesPublicKy;
    }

    /**
     * With a null key the hash is 1*59+43 = 102; with the key "k" it is 1*59+107 = 166, since
     * "k".hashCode() is 107.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $encryptAesKey = this.getEncryptAesKey();
        result = result * PRIME + ($encryptAesKey == null ? 43 : $encryptAesKey.hashCode());
        return result;
    }

    public String toString() {
        return "IamAesPublicKy(encryptAesKey=" + this.getEncryptAesKey() + ")";
    }

    public IamAesPublicKy(final String encryptAesKey) {
        this.encryptAesKey = encryptAesKey;
    }

    /**
     * Collects the key through a chained setter and passes it to the one-argument constructor in
     * build; the builder can be reused, and each build yields a new instance with the current
     * value.
     */
    public static class IamAesPublicKyBuilder {
        private String encryptAesKey;

        IamAesPublicKyBuilder() {
        }

        public IamAesPublicKyBuilder encryptAesKey(final String encryptAesKey) {
            this.encryptAesKey = encryptAesKey;
            return this;
        }

        public IamAesPublicKy build() {
            return new IamAesPublicKy(this.encryptAesKey);
        }

        public String toString() {
            return "IamAesPublicKy.IamAesPublicKyBuilder(encryptAesKey=" + this.encryptAesKey + ")";
        }
    }
}
