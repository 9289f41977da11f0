package com.drarenor.entity.enums.resource;

/**
 * 资源上传对象枚举
 */
public enum ResUploadType {
    /**
     * hdfs
     */
    HDFS,
    /**
     * S3
     */
    S3,
    /**
     * 都不上传
     */
    NONE
}
