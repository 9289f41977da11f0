/*
 * Operator node kinds, each with a string code equal to its constant name and a Chinese label.
 * Jackson writes a node type as its code through getCode and reads it back through fromCode, and
 * toString also returns the code, so JSON, string output and name() give the same text. Two fixed
 * sets split the kinds into inputs and outputs, and checkInputNode and checkOutputNode test
 * membership in them. All other kinds count as neither.
 */
package com.drarenor.entity.enums.dataDev;

import com.drarenor.commons.annotation.EnumDict;
import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

import org.springframework.util.ObjectUtils;

@EnumDict(name = "OperatorNodeTypeEnum")
public enum OperatorNodeTypeEnum {
    ODS_INPUT("ODS_INPUT", "数仓表输入"),
    FILE_INPUT("FILE_INPUT", "文件输入"),

    ODS_OUTPUT("ODS_OUTPUT", "数仓表输出"),
    FILE_OUTPUT("FILE_OUTPUT", "文件输出"),
    PARAMS_OUTPUT("PARAMS_OUTPUT", "参数输出"),

    JOIN("JOIN", "关联"),
    MERGE("MERGE", "合并"),
    FIELD_SETTING("FIELD_SETTING", "字段设置"),
    FILTER("FILTER", "数据过滤"),
    REPLACE("REPLACE", "数据替换"),
    ADD_SERIAL("ADD_SERIAL", "增加序列号"),
    ADD_ORDER_COL("ADD_ORDER_COL", "增加排序列"),
    ADD_CALC_COL("ADD_CALC_COL", "增加计算列"),
    GROUP_BY("GROUP_BY", "分组汇总"),
    DESENSITIZE("DESENSITIZE", "脱敏加密"),
    AUTOML("AUTOML", "自动模型"),
    TIMES_FM("TIMES_FM", "机器学习"),
    ONE_HOT_CODE("ONE_HOT_CODE", "OneHot编码"),
    PCA("PCA", "主成成分分析"),
    Z_SCORE("Z_SCORE", "标准化"),
    MAX_MIN_NORMALIZATION("MAX_MIN_NORMALIZATION", "最大最小归一化"),
    MAX_ABSOULUTE_VALUE_NORMALIZATION("MAX_ABSOULUTE_VALUE_NORMALIZATION", "最大绝对值归一化"),

    ;

    @JsonValue
    public String getCode() {
        return code;
    }

    private final String code;

    /**
     * Since every code equals its constant name, a known name comes back unchanged, e.g. "JOIN"
     * gives "JOIN". Null or unknown input gives null.
     */
    public static String code(String name) {
        if (name == null) return null;
        for (final OperatorNodeTypeEnum ty : OperatorNodeTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.name(), name)) {
                return ty.getCode();
            }
        }
        return null;
    }

    /**
     * Looks up by the Chinese label, not the code. It needs an exact match, and a miss returns
     * null rather than throwing.
     */
    public static OperatorNodeTypeEnum of(String desc) {
        for (final OperatorNodeTypeEnum ty : OperatorNodeTypeEnum.values()) {
            if (ObjectUtils.nullSafeEquals(ty.getDesc(), desc)) {
                return ty;
            }
        }
        return null;
    }

    private final String desc;

    /**
     * Returning the code keeps string output identical to the JSON value, so changing a code
     * changes both.
     */
    @Override
    public String toString() {
        return code;
    }

    /**
     * Strict counterpart to code(). Objects.equals tolerates a null argument, but no constant has
     * a null code, so null and unknown strings both throw IllegalArgumentException.
     */
    @JsonCreator
    public static OperatorNodeTypeEnum fromCode(String code) {
        for (OperatorNodeTypeEnum type : values()) {
            if (Objects.equals(type.getCode(), code)) {
                return type;
            }
        }
        throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
    }

    /**
     * Static fields of an enum are initialised after all constants exist, which EnumSet.of relies
     * on. A new output kind must be added to this set, or checkOutputNode will report false for
     * it.
     */
    private static final Set<OperatorNodeTypeEnum> OUTPUT_NODES =
            Collections.unmodifiableSet(EnumSet.of(ODS_OUTPUT, FILE_OUTPUT, PARAMS_OUTPUT));

    private static final Set<OperatorNodeTypeEnum> INPUT_NODES =
        Collections.unmodifiableSet(EnumSet.of(ODS_INPUT, FILE_INPUT));

    /**
     * True only for ODS_OUTPUT, FILE_OUTPUT and PARAMS_OUTPUT. Null gives false instead of
     * throwing.
     */
    public static boolean checkOutputNode(OperatorNodeTypeEnum nodeType) {
        if (nodeType == null) return false;
        return OUTPUT_NODES.contains(nodeType);
    }

    /**
     * True only for ODS_INPUT and FILE_INPUT. Null gives false.
     */
    public static boolean checkInputNode(OperatorNodeTypeEnum nodeType) {
        if (nodeType == null) {
            return false;
        }
        return INPUT_NODES.contains(nodeType);
    }

    public String getDesc() {
        return desc;
    }

    OperatorNodeTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
