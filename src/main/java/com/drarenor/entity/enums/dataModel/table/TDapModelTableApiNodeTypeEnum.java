/*
 * Types the nodes that link models, tables and APIs, each with an Integer code and a lowercase
 * description. Constants can be looked up by constant name, by description or by code. Jackson
 * uses the int code as the JSON form, and convertToAssetCode maps each node type onto the matching
 * AssetType code.
 */
package com.drarenor.entity.enums.dataModel.table;

import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.dataAsset.asset.AssetType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.springframework.util.ObjectUtils;

public enum TDapModelTableApiNodeTypeEnum {
    MODEL(1, "model"),
    TABLE(2, "table"),
    API(3, "api"),


    ;

    private final Integer code;
    private final String description;

    @JsonValue
    public int getCode() {
        return code;
    }

    /**
     * Matches the constant name, not the description, and is case-sensitive: "TABLE" returns 2,
     * while "table" and null return null.
     */
    public static Integer code(String name) {
        if(name == null)return null;
        for (TDapModelTableApiNodeTypeEnum ty : TDapModelTableApiNodeTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Matches the lowercase description, for example "api" returns API; null or unknown input
     * returns null.
     */
    public static TDapModelTableApiNodeTypeEnum of(String desc) {
        for (TDapModelTableApiNodeTypeEnum ty : TDapModelTableApiNodeTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDescription(), desc)) {
                return ty;
            }
        }
        return null;
    }
    /**
     * Reverses getCode: 3 gives API, and codes outside 1 to 3 throw IllegalArgumentException.
     */
    @JsonCreator
    public static TDapModelTableApiNodeTypeEnum fromCode(final int code) {
        for (final TDapModelTableApiNodeTypeEnum type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * Switches on the unboxed code: model goes to ASSET_MODEL, table to ASSET_TABLE and api to
     * ASSET_API. Each of the three constants has a matching case.
     */
    public Integer convertToAssetCode() {
        switch (code) {
            case 1:
                return AssetType.ASSET_MODEL.getCode();
            case 2:
                return AssetType.ASSET_TABLE.getCode();
            case 3:
                return AssetType.ASSET_API.getCode();
            default:
                throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
        }

    }

    public String getDescription() {
        return description;
    }

    private TDapModelTableApiNodeTypeEnum(final Integer code, final String description) {
        this.code = code;
        this.description = description;
    }


}
