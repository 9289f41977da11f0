/*
 * Nine plain data-type constants, used by name, with no codes or lookups.
 */
package com.drarenor.commons.entity.enums;

public enum DataType {
    VARCHAR,
    INTEGER,
    LONG,
    FLOAT,
    DOUBLE,
    DATE,
    TIME,
    TIMESTAMP,
    BOOLEAN,
}
