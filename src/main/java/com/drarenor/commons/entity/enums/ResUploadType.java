/*
 * Resource upload targets HDFS and S3, plus NONE, with no codes attached.
 */
package com.drarenor.commons.entity.enums;

public enum ResUploadType {
    HDFS,
    S3,
    NONE
}
