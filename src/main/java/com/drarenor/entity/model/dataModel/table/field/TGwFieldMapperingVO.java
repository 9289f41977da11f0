/*
 * Holds one table column's mapping metadata (table, column name, type, lengths, comment, precision
 * and primary-key, timestamp and nullability flags) as a Lombok data object with a builder. The
 * static converter turns a list of FieldInfo records into these objects through the builder,
 * copying the descriptive fields and leaving the flag fields unset. Both columnLength and
 * fieldLength are carried: the converter fills the first from the source column size and the
 * second from the source field length.
 */
package com.drarenor.entity.model.dataModel.table.field;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 字段映射表
 * </p>
 *
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TGwFieldMapperingVO {

    /**
     * 表名称
     */
    @ApiModelProperty(value = "表名称", position = 0)
    private String tableName;

    /**
     * 字段名
     */
    @ApiModelProperty(value = "字段名", position = 1)
    private String columnName;

    /**
     * 字段类型
     */
    @ApiModelProperty(value = "字段类型", position = 2)
    private String columnType;

    /**
     * 字段类型id
     */
    @ApiModelProperty(value = "字段类型id", position = 8)
    private Integer fieldTypeId;

    /**
     * 字段长度
     */
    @ApiModelProperty(value = "字段长度", position = 3)
    private Integer columnLength;

    /**
     * 字段描述
     */
    @ApiModelProperty(value = "字段描述", position = 4)
    private String columnComment;

    /**
     * 逻辑表数据类型
     */
    @ApiModelProperty(value = "逻辑表数据类型", position = 5)
    private Integer dataType;

    /**
     * 字段长度
     */
    @ApiModelProperty(value = "字段长度", position = 6)
    private Integer fieldLength;

    /**
     * 字段精度
     */
    @ApiModelProperty(value = "字段精度", position = 7)
    private Integer fieldAccuracy;

    /**
     * 是否主键 1-是 0-否
     */
    @ApiModelProperty("是否主键 1-是 0-否")
    private Integer isPk;

    /**
     * 是否迁移时间戳字段 1-是 0-否
     */
    @ApiModelProperty("是否迁移时间戳字段 1-是 0-否")
    @Builder.Default
    private Integer isStorageTime = 0;

    /**
     * 是否非空
     */
    @ApiModelProperty("是否非空")
    private String isNullable;


    /**
     * Sets only the column name and type, for callers that need just those two values; every other
     * field is left without an explicit value.
     */
    public TGwFieldMapperingVO(String columnName, String columnType) {
        this.columnName = columnName;
        this.columnType = columnType;
    }

    /**
     * Walks the input in order and returns one object per FieldInfo, so the output has the same
     * size and order as the input. An empty list gives an empty result, and a null list fails with
     * a NullPointerException in the loop. The renamed fields are mapped here: typeName becomes
     * columnType, columnSize becomes columnLength, and remarks becomes columnComment.
     */
    public static List<TGwFieldMapperingVO> convertFromFieldInfoList(List<FieldInfo> fieldInfos) {
        List<TGwFieldMapperingVO> columns = new ArrayList<>();
        for (FieldInfo fieldInfo : fieldInfos) {
            // isStorageTime keeps its default 0; isPk, dataType, fieldTypeId and isNullable are
            // left null here.
            columns.add(TGwFieldMapperingVO.builder()
                    .tableName(fieldInfo.getTableName())
                    .columnName(fieldInfo.getColumnName())
                    .columnType(fieldInfo.getTypeName())
                    .columnLength(fieldInfo.getColumnSize())
                    .columnComment(fieldInfo.getRemarks())
                    .fieldLength(fieldInfo.getFieldLength())
                    .fieldAccuracy(fieldInfo.getFieldAccuracy()).build());
        }
        // The result is a new ArrayList, so callers can add or remove entries without touching the
        // input list.
        return columns;
    }

}
