/*
 * Relation categories, each pairing an int code with a comma-separated string of numbers held in
 * desc, marked by EnumDict under the name dataAuditRelation. Codes run from 0 to 24 with no
 * constant at 12, so a code cannot serve as an index into values(). The two static lookups map a
 * constant name to its code and a whole desc string back to its constant, both returning null on
 * no match.
 */
package com.drarenor.commons.entity.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.drarenor.commons.annotation.EnumDict;

import org.springframework.util.ObjectUtils;

@EnumDict(name = "dataAuditRelation")
public enum  DataAuditRelationEnum {

    DATASERVICE_RELATION(0, "0,1,2,3,4,5,6,7,8,9,10,11,12,13"),

    DATASOURCE_RELATION(1, "20,21,22"),

    PROJECT_RELATION(2, "30,31,32,33,34"),

    PERMISSION_RELATION(3, "40,41"),

    ODS_RELATION(4, "50,51,52"),

    LAYER_RELATION(5, "60,61,62"),

    DOMAIN_RELATION(6, "70,71,72"),

    CODING_RULE_RELATION(7, "80,81,82"),

    ROOT_RELATION(8, "90,91,92,93,94,95,96,97"),

    DICT_RELATION(9, "100,101,102,103,104,105,106,107,108,109"),

    DATA_ELEMENT_RELATION(10, "110,111,112,113,114,115,116,117,118,119"),

    MODEL_RELATION(11, "120,121,122"),

    TABLE_RELATION(13, "140,141,142,143,144,145,146"),

    PROCESS_REAL_RELATION(14, "150,151,152,153,154,155,156"),

    PROCESS_RELATION(15, "160,161,162,163,164,165,166,167"),

    TASK_RELATION(16, "170,171,172,173,174,175,176,177"),

    FILE_RELATION(17, "180,181,182"),

    RESOURCE_RELATION(18, "190,191,192"),

    UDF_RELATION(19, "200,201,202"),

    ASSETS_RELATION(20, "210,211,212,214,215,216"),

    CODE_ASSIGNMENT_RELATION(21, "220,221,222,223,224,225"),

    EXPRESSION_TYPE_RELATION(22, "230,231,232,233,234,235,236,237"),

    ANALYTICAL_MODEL_RELATION(23, "240,241,242"),

    INDUSTRY_TEMPLATE_RELATION(24, "250");


    @EnumValue
    @EnumDict(0)
    private final int code;

    /**
     * of compares desc as one whole string, so of("20,21,22") returns DATASOURCE_RELATION while
     * of("21") returns null; finding the category of a single number requires splitting each desc
     * on commas first.
     */
    @EnumValue
    @EnumDict(1)
    private final String desc;

    public static Integer code(String name) {
        // Null short-circuits to null before the loop; otherwise the constant name must match
        // exactly, so code("TABLE_RELATION") returns 13.
        if (name == null) {
            return null;
        }
        for (DataAuditRelationEnum ty : DataAuditRelationEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    public static DataAuditRelationEnum of(String desc) {
        for (DataAuditRelationEnum ty : DataAuditRelationEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DataAuditRelationEnum(final int code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
