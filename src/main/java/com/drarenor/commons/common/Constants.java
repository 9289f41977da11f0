/*
 * Collects shared constants: JDBC driver class names and connection-URL suffixes, HTTP settings,
 * JSON and map key names, delimiters, ES request paths and URL templates, and SQL fragments. Many
 * values hold %s placeholders and are meant for String.format, so the number and order of
 * arguments must match the placeholders. Several names share one value, for example
 * CONSTANT_USER_TYPE and KEY_USER_TYPE, SESSION_ID and KEY_SESSION_ID, or TOKEN and
 * CONSTANT_TOKEN, so changing one leaves the other as it was.
 */
package com.drarenor.commons.common;

/**
 * 常量
 */
public interface Constants {
	/**
	 * Interface fields are implicitly public, static and final, so these are compile-time
	 * constants inlined into callers, and a changed value reaches other classes only when they are
	 * recompiled; the driver entries are fully qualified class names.
	 */
	String ORG_POSTGRESQL_DRIVER = "org.postgresql.Driver";
	String COM_MYSQL_JDBC_DRIVER = "com.mysql.jdbc.Driver";
	String ORG_APACHE_HIVE_JDBC_HIVE_DRIVER = "org.apache.hive.jdbc.HiveDriver";
	String COM_CLICKHOUSE_JDBC_DRIVER = "ru.yandex.clickhouse.ClickHouseDriver";
	String COM_ORACLE_JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
	String COM_SQLSERVER_JDBC_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	String COM_DB2_JDBC_DRIVER = "com.ibm.db2.jcc.DB2Driver";
	String COM_CLOUDERA_IMPALA_JDBC41_DRIVER = "com.cloudera.impala.jdbc41.Driver";

	/**
	 * Suffixes appended to an IMPALA JDBC URL, each starting with ';'; IMPALA_MEMORY_LIMIT needs
	 * its value appended after it, while the LDAP and user forms take user and password, or the
	 * user alone, through String.format.
	 */
	String IMPALA_MEMORY_LIMIT = ";mem_limit=";
	String IMPALA_NO_AUTH = ";AuthMech=0";
	String IMPALA_LDAP_AUTH = ";AuthMech=3;UID=%s;PWD=%s";
	String IMPALA_USER_AUTH = ";AuthMech=3;UID=%s";

	String CONSTANT_ORG = "org";
	String CONSTANT_APP = "app";
	String CONSTANT_TOKEN = "token";

	int HTTP_CONNECT_TIMEOUT = 60000;
	int HTTP_CONNECTION_REQUEST_TIMEOUT = 60000;
	int SOCKET_TIMEOUT = 60000;

	String HTTP_METHOD_POST = "POST";
	String HTTP_METHOD_GET = "GET";

	String UTF_8 = "UTF-8";

	String CONSTANT_USER_NAME = "userName";
	String CONSTANT_USER_ID = "userId";

	String CONSTANT_USER_TYPE = "userType";

	String CONSTANT_USER_INFO = "userInfo";

	String CONSTANT_ATLAS_ENTITY_TYPE_HIVE_TABLE = "hive_table";

	String CONSTANT_ATLAS_ENTITY_TYPE_HIVE_TABLE_DDL = "hive_table_ddl";

	String CONSTANT_ATLAS_ENTITY_ATTR_QUALIFIEDNAME = "qualifiedName";

	String CONSTANT_NULL = "null";

	String KEY_ATLAS_PARTITION_COLUMNS = "partitionKeys";

	String KEY_NAME = "name";
	String KEY_COMMENT = "comment";
	String KEY_COLUMNS = "columns";

	String KEY_ATLAS_DB = "db";
	String KEY_ATLAS_DBNAME = "displayText";
	String KEY_GUID = "guid";

	String CONSTANT_HIVE_COLUMN = "hive_column";

	String CONSTANT_SINGLE_QUOTES = "'";

	String CONSTANT_DELIMITER_SPACE = " ";
	String CONSTANT_DELIMITER_COMMA = ",";

	String CONSTANT_DELIMITER_SPOT = ".";

	String CONSTANT_DELIMITER_COLON = ":";

	String CONSTANT_DELIMITER_ABSTERISK = "*";

	String CONSTANT_DELIMITER_QUESTION = "?";

	String CONSTANT_DELIMITER_AND = "&";

	String CONSTANT_DELIMITER_EQUEL = "=";

	String CONSTANT_DELIMITER_SLASH = "/";

	String CONSTANT_UNDER_LINE = "_";

	String LEFT_BRACE_STRING = "(";
	String RIGHT_BRACE_STRING = ")";

	String KEY_TYPE_NAME = "typeName";

	String KEY_USER = "user";

	String KEY_MSG_CREATION_TIME = "msgCreationTime";

	String KEY_UNIQUE_ATTRIBUTES = "uniqueAttributes";

	String KEY_ENTITIES = "entities";

	String KEY_MESSAGE = "message";

	String KEY_ATTRIBUTES = "attributes";

	String KEY_QUERY_TEXT = "queryText";

	String KEY_EXEC_TIME = "execTime";

	String ATLAS_UNIQUE_SUFFIX = "@primary";

	String CONSTANT_DROP_TABLE = " drop table ";

	String KEY_TABLE_NAME = "tableName";

	String KEY_DB_NAME = "dbName";

	String KEY_CREATE_TIME = "createTime";

	String KEY_LAST_ACCESS_TIME = "lastAccessTime";

	String KEY_PART_ID = "partId";

	String KEY_PART_NAME = "partName";

	String KEY_NUM_FILES = "numFiles";

	String KEY_NUM_ROWS = "numRows";

	String KEY_RAW_DATA_SIZE = "rawDataSize";

	String KEY_TOTAL_SIZE = "totalSize";

	String KEY_COLUMN_STATS_ACCURATE = "COLUMN_STATS_ACCURATE";

	String KEY_TRANSIENT_LAST_DDL_TIME = "transient_lastDdlTime";

	String KEY_CAMEL_TRANSIENT_LAST_DDL_TIME = "transientLastDdlTime";

	String KEY_NUM_FILES_ERASURE_CODED = "numFilesErasureCoded";

	String KEY_PART_KEY = "partKey";

	String KEY_PART_VALUE = "partValue";

	String KEY_PAGE_NUM = "pageNum";

	String KEY_PAGE_SIZE = "pageSize";

	String KEY_CODE = "code";

	String KEY_DATA = "data";

	String KEY_SESSION_ID = "sessionId";

	String KEY_USER_TYPE = "userType";

	String KEY_USER_NAME = "userName";

	String KEY_USER_PASSWORD = "userPassword";

	String KEY_LISTS = "lists";

	String KEY_DATASOURCE_PARAMS = "dataSourceParams";

	String KEY_DATABASE = "database";

	String KEY_IDS = "ids";

	String KEY_IS_CARRY_OUT = "isCarryOut";

	String KEY_DATASOURCE_INFO = "datasourceList";

	/**
	 * Same value as CONSTANT_DELIMITER_SPOT; the two can be changed independently.
	 */
	String CONSTANT_CONNECT_SPOT = ".";

	String CONSTANT_HIVE_META_IMPORTER = "Hive-Meta-Importer";

	String CONSTANT_STR_ZERO = "0";

	String CONSTANT_STR_TWO_HUNDRED = "200";

	int CONSTANT_DEFAULT_HIVE_DATASOURCE_ID = 1;

	String CONSTANT_QUERY = "query";

	/**
	 * Two placeholders, for example String.format(ES_DEFAULT_PATH, "idx", ES_OP_SEARCH) gives
	 * "/idx/_search".
	 */
	String ES_DEFAULT_PATH = "/%s/%s";

	String ES_INDEX = "index";
	String ES_DELETE = "delete";
	String ES_UPDATE = "update";
	String ES_OP_SEARCH = "_search";
	String ES_OP_DELETE_BY_QUERY = "_delete_by_query";
	String ES_OP_MAPPING = "_mapping";
	String ES_OP_UPDATE_BY_QUERY = "_update_by_query";
	/**
	 * ES_DEFAULT_TYPE and ES_TYPE hold the same "_doc" value.
	 */
	String ES_DEFAULT_TYPE = "_doc";
	String ES_SCRIPT_TYPE_PAINLESS = "painless";
	String ES_ROUTING = "routing";

	String ES_PIPELINE = "pipeline";

	String ES_HTTP_URL = "http://%s:%s";
	String ES_HTTP_INDEX_URL = "%s/%s";
	String ES_HTTP_SEARCH_URL = "%s/%s/_search";
	String ES_HTTP_DELETE_QUERY_URL = "%s/%s/_delete_by_query";
	String ES_HTTP_STATS_URL = "%s/%s/_stats";
	String ES_HTTP_BULK_TYPE_URL = "%s/%s/%s/_bulk";
	/**
	 * Bulk action line taking the action name, then the document id: with ES_INDEX and "7" it
	 * gives {"index":{"_id": "7"}}, and the id goes in without JSON escaping.
	 */
	String ES_HTTP_BULK_JSON_TYPE_ID = "{\"%s\":{\"_id\": \"%s\"}}";
	String ES_HTTP_BULK_JSON_TYPE_DOC = "{\"doc\":%s}";
	String ES_HTTP_HEAD_AUTHORIZATION = "Authorization";
	String ES_META_TABLE_INFO_INDEX = "meta_table_info_idx";
	String ES_TYPE = "_doc";
	String ES_ATTACHMENT = "attachment";
	String ES_HIGHLIGHT_PRE_LABEL = "<span class=\"highlight-red\">";
	String ES_HIGHLIGHT_POST_LABEL = "</span>";

	String KEY_PROPERTIES = "properties";
	String KEY_TYPE = "type";
	String KEY_KEYWORD = "keyword";

	String CONSTANT_APP_TOKEN = "digi-middleware-auth-app";

	String CONSTANT_USER_TOKEN = "digi-middleware-auth-user";

	String LIST_LIMIT_SIZE = "10";

	String SESSION_ID = "sessionId";

	String TOKEN = "token";

	/**
	 * Takes a column expression, then an alias: with "remark" twice it gives
	 * replace(replace(replace(remark,char(13),''),char(10),''),'\n','') as remark, removing
	 * carriage returns, line feeds and the literal \n text; ORACLE_LINE_BREAK_REPLACE differs only
	 * in using chr.
	 */
	String LINE_BREAK_REPLACE = "replace(replace(replace(%s,char(13),''),char(10),''),'\\n','') as %s";

	String ORACLE_LINE_BREAK_REPLACE = "replace(replace(replace(%s,chr(13),''),chr(10),''),'\\n','') as %s";

	String TRACE_ID = "TRACE_ID";

	String SKYWORKING_DEFAULT_TRACEID = "tid";
	/**
	 * Unlike CONSTANT_SINGLE_QUOTES, this value starts with a space.
	 */
	String CONSTANT_QUOTE = " '";

	String SQL_ORDER_BY = "order by";

	String CONSTANT_AND = "AND";

	String CONSTANT_OR = "OR";

	String CONSTANT_BACK_QUOTE = "`";

	String PREFIX_PERCENT = "%";

	String DMP_FULL_DATA_IDX = "dmp_full_data_idx";

}
