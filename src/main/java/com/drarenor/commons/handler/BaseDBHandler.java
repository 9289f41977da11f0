/*
 * Default JDBC operations shared by the per-database handlers. Each implementer reports its DbType
 * through type(). Every default method that touches the database passes that value, with a JSON
 * connection string, to getConnection. getConnection parses the JSON into the matching data-source
 * class and opens a DriverManager connection. Each metadata read (tables, columns, primary keys,
 * schemas) and each ad-hoc query opens and closes its own connection, so calls share no connection
 * state. SQL-text builders append dialect fragments to a caller's StringBuilder and are overridden
 * where a database's syntax differs; most failures are rethrown as BusinessException carrying an
 * i18n message.
 */
package com.drarenor.commons.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.commons.datasource.ClickHouseDataSource;
import com.drarenor.commons.datasource.DB2ServerDataSource;
import com.drarenor.commons.datasource.DamengDataSource;
import com.drarenor.commons.datasource.GreenplumDataSource;
import com.drarenor.commons.datasource.HiveDataSource;
import com.drarenor.commons.datasource.ImpalaDataSource;
import com.drarenor.commons.datasource.KingBaseDataSource;
import com.drarenor.commons.datasource.MySQLDataSource;
import com.drarenor.commons.datasource.OracleDataSource;
import com.drarenor.commons.datasource.PostgreDataSource;
import com.drarenor.commons.datasource.SQLServerDataSource;
import com.drarenor.commons.datasource.SparkDataSource;
import com.drarenor.commons.datasource.StarRocksDataSource;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.CollectionUtils;
import com.drarenor.commons.utils.CommonUtils;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.PropertyUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataModel.table.TableColumn;
import com.drarenor.entity.model.dataModel.table.field.FieldInfo;
import com.drarenor.entity.model.dataModel.table.field.TDapField;
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;
import com.drarenor.entity.model.dataSource.DataSource;
import com.drarenor.entity.model.dataSource.Property;
import com.drarenor.entity.vo.dataModel.table.TDapFieldVo;
import com.drarenor.entity.vo.dataModel.table.TDapTableInfoVo;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.security.UserGroupInformation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

/**
 * 针对不同的数据库的 差异点，统一处理
 */
public interface BaseDBHandler {

    /**
     * Interface fields are implicitly public static final, so this one logger serves every
     * implementer that does not declare its own.
     */
    Logger log = LoggerFactory.getLogger(BaseDBHandler.class);

    /**
     * SQL keyword fragments for building DDL and ALTER statements; AFTER and COMMENT are appended
     * by the column builders below.
     */
    String CREATE_TABLE_PREFIX = "CREATE TABLE ";

    /**
     * Column labels of JDBC result sets. getString by label matches case-insensitively, so
     * TABLE_NAME also reads information_schema's lower-case table_name.
     */
    String TABLE_NAME = "TABLE_NAME";

    String COLUMN_NAME = "COLUMN_NAME";

    String REMARKS = "REMARKS";

    String TYPE_NAME = "TYPE_NAME";

    String COLUMN_SIZE = "COLUMN_SIZE";

    /**
     * JSON key in the connection string that holds the database name, read by queryTableListInDB
     * and queryTableField.
     */
    String CONSTANT_KEY_DATABASE = "database";

    String COMMENT_KEY = "COMMENT";

    String ALTER_TABLE = "ALTER TABLE";

    String ADD_COLUMN = "ADD COLUMN";

    String COLUMN_AFTER = "AFTER";

    String PRIMARY_KEY = "PRIMARY KEY";

    String DUPLICATE_KEY = "DUPLICATE KEY";

    /**
     * Decides which data-source class getConnection parses the JSON into, and which branch
     * getSchemas takes.
     */
    DbType type();

    /**
     * Returns null without error for a DbType the switch does not list, because datasource stays
     * null and no connection is opened.
     */
    default Connection getConnection(DbType dbType, String param) {
        Connection connection = null;
        BaseDataSource datasource = null;
        try {
            switch (dbType) {
                case POSTGRESQL:
                    datasource = JSON.parseObject(param, PostgreDataSource.class);
                    break;
                case KINGBASEES:
                    datasource = JSON.parseObject(param, KingBaseDataSource.class);
                    break;
                case DM:
                    datasource = JSON.parseObject(param, DamengDataSource.class);
                    break;
                case MYSQL:
                    datasource = JSON.parseObject(param, MySQLDataSource.class);
                    break;
                case HIVE:
                case SPARK:
                    // Kerberos login sets a JVM system property and the static
                    // UserGroupInformation configuration, so it affects the whole process, and it
                    // runs again on every Hive or Spark connection.
                    if (CommonUtils.getKerberosStartupState()) {
                        System.setProperty("java.security.krb5.conf", PropertyUtils.getString("java.security.krb5.conf.path"));
                        Configuration configuration = new Configuration();
                        configuration.set("hadoop.security.authentication", "kerberos");
                        UserGroupInformation.setConfiguration(configuration);
                        UserGroupInformation.loginUserFromKeytab(PropertyUtils.getString("login.user.keytab.username"), PropertyUtils.getString("login.user.keytab.path"));
                    }
                    if (dbType == DbType.HIVE){
                        datasource = JSON.parseObject(param, HiveDataSource.class);
                    }else {
                        datasource = JSON.parseObject(param, SparkDataSource.class);
                    }
                    // Hive and Spark both connect through the Hive JDBC driver, so that class is
                    // loaded explicitly before DriverManager looks it up.
                    Class.forName("org.apache.hive.jdbc.HiveDriver");
                    break;
                case IMPALA:
                    datasource = JSON.parseObject(param, ImpalaDataSource.class);
                    Class.forName("com.cloudera.impala.jdbc41.Driver");
                    break;
                case CLICKHOUSE:
                    datasource = JSON.parseObject(param, ClickHouseDataSource.class);
                    Class.forName("ru.yandex.clickhouse.ClickHouseDriver");
                    break;
                case ORACLE:
                    datasource = JSON.parseObject(param, OracleDataSource.class);
                    break;
                case SQLSERVER:
                    datasource = JSON.parseObject(param, SQLServerDataSource.class);
                    break;
                case DB2:
                    datasource = JSON.parseObject(param, DB2ServerDataSource.class);
                    break;
                case STARROCKS:
                    datasource = JSON.parseObject(param, StarRocksDataSource.class);
                    break;
                case GREENPLUM:
                    datasource = JSON.parseObject(param, GreenplumDataSource.class);
                    break;
                default:
                    // 不做处理
                    break;
            }
            // Only the JDBC URL, user and password taken from the parsed data source are used to
            // open the connection.
            if (datasource != null) {
                connection = DriverManager.getConnection(datasource.getJdbcUrl(), datasource.getUser(), datasource.getPassword());
            }
            return connection;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Parse, Kerberos, class-loading and connect failures all end up here, as a connection
            // error carrying the original message.
            throw new BusinessException(Status.DATA_SOURCE_CONNECTION_ERROR, e.getMessage());
        }
    }

    /**
     * 列名 以及类型
     * 一些类型需要特殊处理。比如 各种不受支持的数据类型 以及 默认值设置
     * @param sb
     * @param field
     * @param type
     */
    default void buildColumnByType(StringBuilder sb, TDapFieldVo field, String type) {
        // Only the exact upper-case "VARCHAR" gets a length: name "code", length 32 gives "code
        // VARCHAR(32)", while "varchar" or "INT" append just the name and type.
        switch (type) {
            case "VARCHAR":
                sb.append(field.getName()).append(" ")
                        .append(type).append("(").append(field.getFieldLength()).append(")");
                break;
            default:
                sb.append(field.getName()).append(" ").append(type);
                break;
        }
    }

    /**
     * 各个注释语句语法差异点
     * @param sb
     * @param field
     */
    default void buildColumnComment(StringBuilder sb, TDapFieldVo field) {
        // Appends text such as " COMMENT 'order id'"; databases with separate comment statements
        // override this.
        sb.append(" ").append(COMMENT_KEY)
                .append(" ").append("'").append(field.getDescription()).append("'");
    }

    /**
     * 设置各个列的顺序
     *
     * @param sb
     * @param field
     */
    default void buildColumnSort(StringBuilder sb, TDapFieldVo field, Map<String, String> preColumnMap) {
        // preColumnMap is keyed by a field's name and holds the column it must follow, e.g.
        // {"price" -> "name"} gives " AFTER name".
        sb.append(" ")
                .append(COLUMN_AFTER)
                .append(" ")
                .append(preColumnMap.get(field.getName()));
    }

    /**
     * 校验表中是否存在数据 0 - 无数据 1 - 有数据
     *
     * @return
     */
    default Integer checkTableEmpty(TDapTableVO vo) {
        // Reads the "count" alias from concatCheckTableEmptySql's query, so an override of that
        // SQL must keep the alias.
        String param = vo.getConnectionParams();
        log.info(" {} handler execute check table if contains data , param [{}] ", type().getDesc(), param);
        String sql = concatCheckTableEmptySql(vo);
        log.info(" the sql check table if contains data : [{}] ", sql);
        // Stays 0 when the query returns no row.
        Integer count = 0;
        try(Connection con = getConnection(type(), param);
            Statement state = con.createStatement();
            ResultSet set = state.executeQuery(sql)) {
            while (set.next()) {
                count = set.getInt("count");
            }
            // Collapses any row count to a flag: 57 rows gives 1, 0 rows gives 0.
            if (count > 0) {
                count = 1;
            }
            return count;
        } catch (SQLException e) {
            log.info(" check table if contains data error , e : {} ", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "CHECK_TABLE_CONTAINS_DATA_ERROR", e.getMessage()));
        }
    }

    /**
     * 拼接校验表中是否存在数据sql
     *
     * @param vo
     * @return
     */
    default String concatCheckTableEmptySql(TDapTableVO vo) {
        // 各个数据库需要各自 定制化拼接. 默认给个标准的！
        return new StringBuilder("select count(*) as count")
                .append(" ").append("from").append(" ").append(vo.getCode())
                .append(" limit 1").toString();
    }

    /**
     * 拼接 删除语句
     *
     * @param vo
     * @return
     */
    default String concatTableDeleteSql(TDapTableVO vo) {
        // Builds e.g. "DROP TABLE IF EXISTS orders" from the table code; a missing table is not an
        // error.
        return new StringBuilder("DROP TABLE IF EXISTS").append(" ").append(vo.getCode()).toString();
    }

    /**
     * 查询所有的表
     *
     * @return
     */
    default List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info(" {} handler execute query table list , param [{}] ", type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        // 标准的查询方式 -- 一般的数据库适用 比如原生pg & mysql
        JSONObject jsonObject = JSON.parseObject(param);
        // The schema argument is not used here; the database name from the JSON is what filters
        // information_schema.
        String database = jsonObject.getString(CONSTANT_KEY_DATABASE);
        String sql;
        // limit acts as the page number and offset as the page size: limit 3, offset 10 gives
        // "LIMIT 10 OFFSET 20", the third page of ten rows.
        if (!ObjectUtils.isEmpty(limit) && !ObjectUtils.isEmpty(offset)) {
            sql = String.format("SELECT table_name FROM information_schema.tables WHERE" +
                    " table_schema = ? AND table_name LIKE ? LIMIT %s OFFSET %s",
                    offset, (limit - 1) * offset);
        } else {
            sql = "SELECT table_name FROM information_schema.tables WHERE" +
                    " table_schema = ? AND table_name LIKE ?";
        }
        // Wrapping in % makes this a substring match; an empty searchVal matches every table.
        String pattern = "%".concat(searchVal).concat("%");
        try(Connection con = getConnection(type(), param);
            PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, database);
            ps.setString(2, pattern);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String tableName = rs.getString(TABLE_NAME);
                    tables.add(tableName);
                }
            }
            return tables;
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"), e.getMessage()));
        }
    }

    /**
     * 过滤分页表名集合
     *
     * @param tables
     * @param name
     * @param pageNo
     * @param pageSize
     * @return
     */
    default List<String> queryFilterTableNames(List<String> tables, String name, Integer pageNo, Integer pageSize) {
        List<String> tableList = new ArrayList<>();
        // The name filter is a case-sensitive substring match; a blank name keeps every table
        // before paging.
        if (StringUtils.isNotBlank(name)) {
            tableList = tables
                    .stream()
                    .filter(table -> table.contains(name))
                    .collect(Collectors.toList());
        } else {
            tableList.addAll(tables);
        }
        // Paging is done in memory by CollectionUtils.subList on the already filtered list.
        return CollectionUtils.subList(tableList, pageNo, pageSize);
    }

    /**
     * 查询表数量，默认返回 0
     *
     * @param param
     * @param name
     * @return
     */
    default Integer queryTableCount(String param,String name) {
        // Handlers that support counting override this; the default always reports 0.
        return 0;
    }

    /**
     * 查询表的字段信息
     *
     * @param param
     * @param tableName
     * @return
     */
    default List<FieldInfo> queryTableFields(String param, String schema, String dbName, String tableName) {
        List<FieldInfo> fieldInfos = new ArrayList<>();
        // Reads from the detached row set, so no connection stays open while rows are copied.
        try (ResultSet resultSet = getDbColumnResultSet(param, schema, dbName, tableName)) {
            while (resultSet.next()) {
                FieldInfo fieldInfoVo = new FieldInfo();
                fieldInfos.add(fieldInfoVo);
                fieldInfoVo.setColumnName(resultSet.getString(COLUMN_NAME));
                fieldInfoVo.setRemarks(resultSet.getString(REMARKS));
                fieldInfoVo.setTypeName(resultSet.getString(TYPE_NAME));
                // JDBC getInt returns 0 for a NULL COLUMN_SIZE.
                fieldInfoVo.setColumnSize(resultSet.getInt(COLUMN_SIZE));
            }
            return fieldInfos;
        } catch (Exception e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"), e.getMessage()));
        }
    }

    /**
     *  获取数据库字段信息结果集
     * @param param
     * @return
     * @throws Exception
     */
    default ResultSet getDbColumnResultSet(String param, String schema, String dbName, String tableName) throws Exception {
        // 结果集复制到 CachedRowSet 后关闭连接, 调用方只需关闭结果集
        try (Connection con = getConnection(type(), param)) {
            // A null catalog drops catalog filtering and a null column pattern returns every
            // column of the table.
            DatabaseMetaData metaData = con.getMetaData();
            CachedRowSet resultSet = RowSetProvider.newFactory().createCachedRowSet();
            resultSet.populate(metaData.getColumns(null, schema, tableName, null));
            return resultSet;
        }
    }

    /**
     * 查询单表字段
     *
     * @param tableName
     * @return
     */
    default List<TGwFieldMapperingVO> queryTableField(String param, String tableName, String dbName,String schema) {
        log.info(" {} handler execute query table field,table : [{}] , param [{}] ", type().getDesc(), tableName, param);
        // The database name comes from the JSON, not from the dbName argument, before it reaches
        // queryTableFields.
        JSONObject jsonObject = JSON.parseObject(param);
        String database = jsonObject.getString(CONSTANT_KEY_DATABASE);
        List<FieldInfo> fieldInfos = queryTableFields(param, schema, database, tableName);
        return TGwFieldMapperingVO.convertFromFieldInfoList(fieldInfos);
    }

    /**
     * 执行查询
     *
     * @param param
     * @param sql
     * @return
     */
    default List<Map<String, Object>> executeQuery(String param, String sql) {
        log.info(" execute query,sql : [{}] , param [{}] ", sql, param);
        List<Map<String, Object>> list = new ArrayList<>();
        // Values are converted inside the try block, before the result set and connection close.
        try (Connection conn = getConnection(type(), param);
             ResultSet resultSet = conn.createStatement().executeQuery(sql)
        ) {
            list = analysisResultSet(resultSet);
        } catch (Exception e) {
            log.error(" {} execute query sql error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_QUERY_SQL_ERROR"), e.getMessage()));
        }
        return list;
    }

    /**
     * 根据执行的语句获取字段
     * @param param
     * @param sql
     * @param schema
     * @return
     */
    default List<TableColumn> getColumnByExecuteSql(String param, String sql, String schema) {
        log.info(" execute query,sql : [{}] , param [{}] ", sql, param);
        try (Connection conn = getConnection(type(), param);
             ResultSet resultSet = conn.createStatement().executeQuery(sql)
        ) {
            return analysisResultColumn(resultSet);
        } catch (Exception e) {
            log.error(" {} execute query sql error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_QUERY_SQL_ERROR"), e.getMessage()));
        }
    }

    /**
     * Turns rows into ordered maps keyed by column label, so aliases in the SQL become the map
     * keys.
     */
    default List<Map<String, Object>> analysisResultSet(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int columnCount = md.getColumnCount();
        List<Map<String, Object>> lists = new ArrayList<>();
        if (columnCount <= 0) {
            log.error("columnCount is {}", columnCount);
            return new ArrayList<>();
        }
        while (rs.next()) {
            // LinkedHashMap keeps the select-list order; if two columns share a label, the later
            // one replaces the earlier key.
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= columnCount; i++) {
                String columnLabel = md.getColumnLabel(i);
                Object object = rs.getObject(columnLabel);
                // ObjectUtils.isEmpty treats null, empty strings, arrays and collections as empty,
                // so all of these become "".
                if (ObjectUtils.isEmpty(object)) {
                    object = "";
                }
                row.put(columnLabel, object);
            }
            lists.add(row);
        }
        // With no rows, one row of all-blank values is returned: a query for id and name yields
        // [{id:"", name:""}], so callers still see the column headers.
        if (CollectionUtils.isEmpty(lists)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= columnCount; i++) {
                row.put(md.getColumnLabel(i), "");
            }
            lists.add(row);
        }
        return lists;
    }

    /**
     * 解析执行语句的结果集的字段
     * @param rs
     * @return
     * @throws SQLException
     */
    default List<TableColumn> analysisResultColumn(ResultSet rs) throws SQLException {
        // Reads only the metadata and no rows, so even an empty result yields the full column
        // list.
        ResultSetMetaData md = rs.getMetaData();
        int columnCount = md.getColumnCount();
        List<TableColumn> lists = new ArrayList<>();
        if (columnCount <= 0) {
            log.error("columnCount is {}", columnCount);
            return new ArrayList<>();
        }
        // columnName is the underlying column and alias is its label; these differ when the SQL
        // uses AS.
        for (int i = 1; i <= columnCount; i++) {
            lists.add(TableColumn.builder()
                    .columnName(md.getColumnName(i))
                    .alias(md.getColumnLabel(i))
                    .columnType(md.getColumnTypeName(i))
                    .build());
        }
        return lists;
    }

    /**
     * 获取表的分区字段
     *
     * @param param
     * @param tableName
     * @return
     */
    default List<Property> getPartitionFieldsForTable(String param, String tableName) {
        // Only handlers for partitioned stores such as Hive override this; the default has no
        // partitions.
        return Collections.emptyList();
    }

    /**
     * 拼接 表更新 主键字段的 sql
     *
     * @param vo
     * @param oldFieldList
     * @param fullFieldList
     * @return
     */
    default List<String> concatUpdateColumnKeySql(TDapTableVO vo, List<TDapFieldVo> oldFieldList, List<TDapField> fullFieldList) {
        // Databases that can alter key columns override this; by default no statements are
        // produced.
        return new ArrayList<>();
    }

    /**
     * 获取表的主键
     *
     * @param tableName
     * @return
     */
    default List<String> getPrimaryKey(String param, String tableName, String dbName) {
        List<String> primaryKeys = new ArrayList<>();
        try (Connection conn = getConnection(type(), param)) {
            DatabaseMetaData metaData = conn.getMetaData();
            // dbName is passed as the schema filter and the catalog is left unfiltered.
            try (ResultSet pk = metaData.getPrimaryKeys(null, dbName, tableName)) {
                while (pk.next()) {
                    primaryKeys.add(pk.getString("COLUMN_NAME"));
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so the caller gets an empty or partial list instead
            // of an exception.
            log.info(" get primary keys error , e : {} ", e);
        }
        return primaryKeys;
    }

    /**
     * 查询指定表的主键字段
     *
     * @param param
     * @return
     */
    default  List<TDapTableInfoVo> queryTablePrimaryKeys(String param, String schema, List<String> tables) {
        List<TDapTableInfoVo> tableInfoVos = new ArrayList<>();
        try (Connection conn = getConnection(type(), param)) {
            DatabaseMetaData metaData = conn.getMetaData();
            ResultSet pk = null;
            try {
                // Each table gets exactly one result entry, in input order, even when it has no
                // primary key; an empty tables list gives an empty result.
                for (String table : tables) {
                    pk = metaData.getPrimaryKeys(null, schema, table);
                    List<String> primaryKeys = new ArrayList<>();
                    TDapTableInfoVo vo = new TDapTableInfoVo();
                    // The entry and its key list are attached before rows are read, so filling
                    // primaryKeys fills the returned object.
                    tableInfoVos.add(vo);
                    vo.setTable(table);
                    vo.setPrimaryKeyList(primaryKeys);
                    while (pk.next()) {
                        primaryKeys.add(pk.getString("COLUMN_NAME"));
                    }
                    // Closes each table's result set before the next lookup; the finally block
                    // closes the last one again, which JDBC treats as a no-op.
                    pk.close();
                }
            } finally {
                if (pk != null) {
                    pk.close();
                }
            }
            return tableInfoVos;
        } catch (Exception e) {
            log.info(" get primary keys error , e : {} ", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "GET_PRIMARY_KEYS_ERROR"));
        }
    }

    /**
     * 校验表结构是否存在
     *
     * @param vo
     * @return
     */
    default boolean checkTableExist(TDapTableVO vo) {
        String param = vo.getConnectionParams();
        String tableName = vo.getCode();

        log.info(" {} check table exist or not,table : [{}] , param [{}] ", type().getDesc(), tableName, param);
        try (Connection conn = getConnection(type(), param);
             PreparedStatement preparedStatement = conn.prepareStatement("show tables like ?")) {
            preparedStatement.setString(1, tableName);
            try (ResultSet resultSet = preparedStatement.executeQuery()) {
                // The table exists when the statement returns at least one row.
                return resultSet.next();
            }
        } catch (Exception e) {
            log.error(" {} check table exist or not error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "CHECK_TABLE_EXIST_ERROR"), e.getMessage()));
        }
    }

    /**
     * 获取不同数据库schema信息
     *
     * @param param
     * @return
     */
    default List<String> getSchemas(String param) {
        List<String> schemas = new ArrayList<>();
        try (Connection conn = getConnection(type(), param)) {
            DatabaseMetaData metaData = conn.getMetaData();
            ResultSet schemasResultSet = null;
            try {
                // MySQL reports databases as JDBC catalogs, not schemas, so it reads getCatalogs;
                // every other type reads getSchemas.
                switch (type()) {
                    case MYSQL:
                        schemasResultSet = metaData.getCatalogs();
                        break;
                    default:
                        schemasResultSet = metaData.getSchemas();
                        break;
                }
                while (schemasResultSet.next()) {
                    // Column 1 is the catalog or schema name in both JDBC result shapes.
                    schemas.add(schemasResultSet.getString(1));
                }
            } finally {
                if (schemasResultSet != null) {
                    schemasResultSet.close();
                }
            }
            return schemas;
        } catch (Exception e) {
            log.info(" query schema list error , e : {} ", e);
            // Unlike most methods here, the original message is only logged, not passed into the
            // exception.
            throw new BusinessException(Status.QUERY_SCHEMA_LIST_ERROR);
        }
    }


    /**
     * 获取hive分隔符
     */
    default String getSeparator(DataSource dest, String destTable){ return null; }

    /**
     * 获取数存储路径
     */
    default String getLocation(DataSource dest, String destTable){ return null; }

    /**
     * sql替换符号
     */
    default String replaceSymbols(String sql){ return sql; }
    /**
     * 构建主键或唯一键sql信息
     * @param keyList
     * @param sb
     * @param setKeyword
     */
    default void buildKeysSqlInfo(List<TDapFieldVo> keyList, StringBuilder sb, String setKeyword){
        // A null or empty key list appends nothing, so callers can pass optional key lists
        // unchecked.
        Optional.ofNullable(keyList).filter(CollectionUtils::isNotEmpty)
                .ifPresent(k ->  {
                    // Keys id and ts with PRIMARY_KEY give "PRIMARY KEY (id,ts) "; the trailing
                    // space separates the next clause.
                    sb.append(setKeyword).append(" ").append("(");
                    // Each name is followed by a comma, which StringUtils.removeLastComma trims
                    // off before the closing parenthesis.
                    keyList.forEach(i -> sb.append(i.getName()).append(","));
                    StringUtils.removeLastComma(sb);
                    sb.append(")").append(" ");
                });
    }
}
