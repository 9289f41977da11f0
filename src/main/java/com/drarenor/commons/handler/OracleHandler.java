/*
 * Supports Oracle. It lists the tables of a required owner from all_tables with a LIKE search and
 * ROWNUM paging, and maps column info into field VOs. It also strips backticks from SQL and runs a
 * query under a chosen current schema to describe its result columns. A schema name in ALTER
 * SESSION cannot be a bind parameter, so schemaIdentifier checks it before it is joined into the
 * SQL. Driver errors become BusinessException with the localized message plus the driver text.
 */
package com.drarenor.commons.handler;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataModel.table.TableColumn;
import com.drarenor.entity.model.dataModel.table.field.FieldInfo;
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * @className: OracleHandler
 * @description: Oracle BaseDBHandler 实现类
 **/
@Component
public class OracleHandler implements BaseDBHandler {


    private static final Logger log = LoggerFactory.getLogger(OracleHandler.class);

    @Override
    public DbType type() {
        return DbType.ORACLE;
    }

    @Autowired
    public  OracleHandler(){
    }
    /**
     * @Descri : 【Oracle 数据库 根据schema查询 schema下全部tableName】
     * @Note : Oracle 从 all_tables 按 OWNER 查表
     */
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        // A blank schema is rejected before any connection is opened.
        if(StringUtils.isBlank(schema)) {
            throw new BusinessException(Status.SCHEMA_IS_MISSING);
        }
        log.info(" {} handler execute query table list , param [{}] ",type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        //SQL 执行
        String sql;
        //参数是否有分页查询
        boolean paged = !ObjectUtils.isEmpty(limit) && !ObjectUtils.isEmpty(offset);
        // searchVal must be non-null for concat, and an empty value matches all names. The owner
        // is upper-cased in SQL but the name pattern is not, so its letter case must match the
        // stored table names.
        String pattern = "%".concat(searchVal).concat("%");
        if(!paged){
            //表模糊查询
            sql = "select table_name from all_tables a where a.OWNER = upper(?) and TABLE_NAME like ? order BY table_name asc";
        }else {
            //表模糊查询 & 分页查询 (ROWNUM 在排序之前分配, 所以先排序再编号)
            sql = "SELECT * FROM (select t.table_name, ROWNUM AS num from (select table_name from all_tables a where a.OWNER = upper(?) and TABLE_NAME like ? order BY table_name asc) t)  WHERE num BETWEEN ? AND ?";
        }
        try (Connection con = getConnection(this.type(), param);
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, schema);
            ps.setString(2, pattern);
            if (paged) {
                // limit is the 1-based page number and offset the page size. For example, limit 3
                // with offset 10 selects rows 21 to 30 of the sorted list.
                ps.setInt(3, (limit - 1) * offset + 1);
                ps.setInt(4, (limit - 1) * offset + offset);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // The outer SELECT * returns both table_name and num; only the name column is
                    // read.
                    String tableName = rs.getString("TABLE_NAME");
                    tables.add(tableName);
                }
            }
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(String.format("%s: %s",I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"),e.getMessage()));
        }
        return tables;
    }

    @Override
    public List<TGwFieldMapperingVO> queryTableField(String param, String tableName, String dbName, String schema) {
        log.info(" {} handler execute query table field,table : [{}] , param [{}] ", type().getDesc(), tableName, param);
        // Delegates to queryTableFields with the schema and a null database name, then converts
        // the FieldInfo list into mapping VOs.
        List<FieldInfo> fieldInfos= queryTableFields(param,schema,null,tableName);
        return TGwFieldMapperingVO.convertFromFieldInfoList(fieldInfos);
    }

    @Override
    public String replaceSymbols(String sql) {
        log.info("begin replace sql by oracle, {}",sql);
        // Backtick quoting is not valid Oracle syntax, so every backtick is removed. Names it
        // quoted then follow Oracle's rules for unquoted identifiers, which upper-case them.
        sql = sql.replace("`","");
        log.info("end, replace sql by oracle, {}",sql);
        return sql;
    }

    @Override
    public List<TableColumn> getColumnByExecuteSql(String param, String sql,String schema) {
        try (Connection conn = getConnection(this.type(), param);
             Statement switchSchemaStatement = conn.createStatement()) {
            if(StringUtils.isNotBlank(schema)) {
                // Setting CURRENT_SCHEMA makes unqualified names in sql resolve against that
                // schema for this session. A blank schema keeps the login user's default schema.
                String switchSchemaSql = "ALTER SESSION SET CURRENT_SCHEMA = " + schemaIdentifier(schema);
                switchSchemaStatement.execute(switchSchemaSql);
                switchSchemaStatement.close();
            }
            ResultSet resultSet = conn.createStatement().executeQuery(sql);
            return analysisResultColumn(resultSet);
        } catch (SQLException e) {
            log.error(" {} execute query sql error, e : {} ",type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s",I18nUtils.getMessage(MessageSourceType.DEFAULT, "EXECUTE_QUERY_SQL_ERROR"),e.getMessage()));
        }
    }

    /**
     * Returns a schema name that can be placed directly into ALTER SESSION; schema must be
     * non-null. A plain identifier such as sales is returned trimmed and unquoted, and Oracle
     * upper-cases it. A name fully wrapped in double quotes with no inner quote is kept as given.
     * Any other name without quotes or NUL, such as my schema, is wrapped in double quotes, which
     * makes it case-sensitive. A stray quote or NUL throws SQLException.
     */
    private static String schemaIdentifier(String schema) throws SQLException {
        String name = schema.trim();
        if (name.matches("[A-Za-z][A-Za-z0-9_$#]*")) {
            return name;
        }
        // The length check keeps a bare pair of quotes out of this branch; it then falls through
        // to the quote check and throws.
        if (name.length() > 2 && name.startsWith("\"") && name.endsWith("\"")
                && name.indexOf('"', 1) == name.length() - 1 && name.indexOf('\0') < 0) {
            return name;
        }
        if (name.indexOf('"') >= 0 || name.indexOf('\0') >= 0) {
            throw new SQLException("Invalid schema name: " + schema);
        }
        return "\"" + name + "\"";
    }
}
