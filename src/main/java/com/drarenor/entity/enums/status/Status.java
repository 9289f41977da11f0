/*
 * Defines the status codes returned to callers, grouped by leading digit: 1xxxx general request
 * errors, 2xxxx Elasticsearch, 3xxxx AES keys, 4xxxx data sources.
 */
package com.drarenor.entity.enums.status;

import com.drarenor.commons.utils.I18nUtils;

/**
 * 状态码: the code and, under the constant's name, the i18n key of its message
 */
public enum Status {

    /**
     * Code 0 is what Result.success writes into every successful reply.
     */
    SUCCESS(0),
    AUTHENTICATION_FAIL(10001),
    SEND_HTTP_REQUEST_ERROR(10002),
    DATA_IS_NULL(10003),
    QUERY_DEFINITION_INFO_ERROR(10004),
    QUERY_API_ERROR(10005),
    QUERY_ELASTICSEARCH(20001),
    INDEX_ALREADY_EXISTS(20002),
    CREATE_INDEX_FAILED(20003),
    DELETE_DOC_FAILED(20004),
    UPDATE_DOC_FAILED(20005),
    INDEX_NAME_IS_NULL(20006),
    QUERY_INDEX_STRUCTURE_FAILED(20007),
    AES_SECRET_KEY_IS_EMPTY_ERROR(30001),
    AES_SECRET_KEY_BY_TENANT_IS_EMPTY_ERROR(30002),
    AES_SECRET_KEY_IS_INVALID_ERROR(30003),
    QUERY_AES_SECRET_KEY_IS_EMPTY_ERROR(30004),
    DATA_SOURCE_CONNECTION_ERROR(40001),
    QUERY_SCHEMA_LIST_ERROR(40002),
    QUERY_TABLE_PARTITION_FIELDS_ERROR(40003),
    SCHEMA_IS_MISSING(40004);

    private final Integer code;

    Status(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Renaming a constant changes its message key, so the i18n bundle must change with it; args
     * are handed to I18nUtils unchanged.
     */
    public String getMsg(Object... args) {
        return I18nUtils.getMessage(name(), args);
    }
}
