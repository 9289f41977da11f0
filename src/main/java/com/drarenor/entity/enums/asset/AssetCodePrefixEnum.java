/*
 * Maps asset codes to asset kinds by their leading prefix. Each constant pairs the prefix an asset
 * code starts with and a Chinese label, and matchByAssetCode scans the constants to classify a
 * code.
 */
package com.drarenor.entity.enums.asset;

public enum AssetCodePrefixEnum {

    TA("TA", "表资产"),
    MO("MO", "模型资产"),
    API("API", "API资产"),
    FI("FI", "文件资产"),
    ;

    private final String prefix;
    private final String desc;

    AssetCodePrefixEnum(final String prefix, final String desc) {
        this.prefix = prefix;
        this.desc = desc;
    }

    /**
     * 根据资产code匹配资产类型
     *
     * @param assetCode 资产编码
     * @return 匹配到的资产类型枚举，若无匹配返回null
     */
    public static AssetCodePrefixEnum matchByAssetCode(String assetCode) {
        if (assetCode == null || assetCode.trim().isEmpty()) {
            return null;
        }

        // Trimming first means " MO12 " matches MO, but matching is case-sensitive, so "mo12"
        // gives null.
        String code = assetCode.trim();
        for (AssetCodePrefixEnum type : AssetCodePrefixEnum.values()) {
            if (code.startsWith(type.getPrefix())) {
                return type;
            }
        }
        return null;
    }

    public String getPrefix() {return prefix;}

    public String getDesc() {return desc;}
}
