/*
 * Names the standard column data types as bare constants, without any codes or descriptions.
 */
package com.drarenor.entity.enums.dataModel.table;

/**
 * 数据类型标准
 */
public enum DataType {

    VARCHAR,INTEGER,LONG, FLOAT, DOUBLE, DATE, TIME, TIMESTAMP, BOOLEAN


}
