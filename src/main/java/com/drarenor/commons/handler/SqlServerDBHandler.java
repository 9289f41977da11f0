/*
 * Handles SQL Server metadata: it lists tables from the sys.tables and sys.schemas catalog views,
 * with optional page slicing, reads the field details of one table, strips backticks from SQL text
 * and reads column metadata from an arbitrary query. Each JDBC call opens its connection through
 * getConnection, using type() and the JSON connection parameter, and closes it before returning.
 * An SQLException is logged and rethrown as a BusinessException carrying a localized prefix and
 * the driver message.
 */
package com.drarenor.commons.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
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

@Component
public class SqlServerDBHandler implements BaseDBHandler {

    private static final Logger log = LoggerFactory.getLogger(SqlServerDBHandler.class);

    private final String TABLE_NAME = "name";

    @Autowired
    public SqlServerDBHandler() {
    }

    /**
     * 查询数据库字段详情
     *
     * @param param 参数
     * @return
     */
    @Override
    public List<TGwFieldMapperingVO> queryTableField(String param, String tableName, String dbName, String schema) {
        // Delegates to queryTableFields, which takes schema before dbName (unlike this method's
        // own parameter order), then converts the field list into mapping VOs.
        log.info(" {} handler execute query table field,table : [{}] , param [{}] ", type().getDesc(), tableName, param);
        // 获取该表、该库所有字段信息
        List<FieldInfo> fieldInfos = queryTableFields(param, schema, dbName, tableName);
        // 转化为指定对象类型
        return TGwFieldMapperingVO.convertFromFieldInfoList(fieldInfos);
    }

    /**
     * 当前操作的数据库类型
     *
     * @return
     */
    @Override
    public DbType type() {
        return DbType.SQLSERVER;
    }

    /**
     * 查询指定Database下数据表名称列表
     *
     * @param param     数据库连接信息
     * @param searchVal 模糊搜索值
     * @param limit     分页参数 第几页
     * @param offset    分页参数 每页条数
     * @return
     */
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        //当schema为空的时候，使用"%"作为schema
        if (StringUtils.isBlank(schema)) {
            // A lone % matches every schema name in the LIKE filter, so a blank schema lists
            // tables across all schemas.
            schema = "%";
        }

        log.info(" {} handler execute query table list , param [{}] ", type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(param);
        jsonObject.getString("database");
        //查询指定Database下数据表名称列表
        String sql;
        // Wraps the search text for a contains match, e.g. "ord" becomes "%ord%", and an empty
        // value gives "%%", which matches every name; searchVal must not be null, because
        // String.concat throws NullPointerException on null.
        String likeVal = "%".concat(searchVal).concat("%");
        // schema和搜索值以参数绑定的方式传入
        List<String> sqlParams = new ArrayList<>();
        // ObjectUtils.isEmpty is true for a null Integer, so a missing limit or offset returns
        // every matching table without paging.
        if (ObjectUtils.isEmpty(limit) || ObjectUtils.isEmpty(offset)) {
            sql = "select t.name from  sys.tables as t ,sys.schemas as s \n" +
                    "where t.schema_id = s.schema_id \n" +
                    "and s.name LIKE ?\n" +
                    "and t.name LIKE ?\n"+
                    "order by t.name";
            sqlParams.add(schema);
            sqlParams.add(likeVal);
        } else {
            // Here limit acts as the page number and offset as the page size: the outer TOP takes
            // offset rows after excluding the first (limit - 1) * offset names in the same order,
            // e.g. limit 3 and offset 10 give TOP 10 after skipping 20, i.e. names 21 to 30.
            sql = String.format("select top %d t.name from  sys.tables as t ,sys.schemas as s \n" +
                            "where t.schema_id = s.schema_id \n" +
                            "and s.name LIKE ?\n" +
                            "and t.name LIKE ?\n"+
                            "and t.name not in \n(\n" +
                            "\tselect top %d x.name from  sys.tables as x ,sys.schemas as y\n" +
                            "\twhere x.schema_id = y.schema_id \n" +
                            "\tand y.name LIKE ?\n"+
                            "\tand x.name LIKE ?\n"+
                            "\torder by x.name\n\t\n" +
                            ")\norder by t.name",
                    offset,//top n的n
                    (limit - 1) * offset//top m的m
            );
            // The binding order must follow the placeholders: the outer schema and name first,
            // then the subquery's schema and name.
            sqlParams.add(schema);
            sqlParams.add(likeVal);
            sqlParams.add(schema);
            sqlParams.add(likeVal);
        }
        try (Connection con = getConnection(type(), param);
             PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < sqlParams.size(); i++) {
                ps.setString(i + 1, sqlParams.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                // 解析resultSet并获取表名称
                while (rs.next()) {
                    String tableName = rs.getString(TABLE_NAME);
                    tables.add(tableName);
                }
            }
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            // The message is the localized QUERY_TABLE_LIST_ERROR text followed by the
            // SQLException message.
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT,"QUERY_TABLE_LIST_ERROR"),e.getMessage()));
        }
        return tables;
    }

    @Override
    public String replaceSymbols(String sql) {
        log.info("begin replace sql by sql server, {}", sql);
        // Removes every backtick, including any inside string literals, so MySQL-style quoted
        // identifiers run unquoted.
        sql = sql.replace("`", "");
        log.info("end, replace sql by sql server, {}", sql);
        return sql;
    }

    @Override
    public List<TableColumn> getColumnByExecuteSql(String param, String sql, String schema) {
        try (Connection conn = getConnection(type(), param);
             Statement statement = conn.createStatement()) {

            // This result set is not closed explicitly; closing the Statement at the end of the
            // try closes it, so it is fully analysed before the return leaves the block.
            ResultSet resultSet = statement.executeQuery(sql);

            return analysisResultColumn(resultSet);

        } catch (SQLException e) {
            log.error(" {} execute query sql error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s",
                    I18nUtils.getMessage(MessageSourceType.DEFAULT,"EXECUTE_QUERY_SQL_ERROR"),e.getMessage()));
        }
    }
}
