/*
 * Reads Impala metadata over JDBC. It returns the table names of the database named in the JSON
 * connection param, partition columns parsed from "describe extended" output, and a detached
 * column result set. Table names are kept only on an exact schema match, then searched and paged
 * by queryFilterTableNames. Partition parsing uses a marker walk: it starts after "# Partition
 * Information", skips the "# col_name" header and stops at the next "#" line. Failures are
 * rethrown as BusinessException.
 */
package com.drarenor.commons.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataDev.Direct;
import com.drarenor.entity.enums.dataModel.table.DataType;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.dataSource.Property;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImpalaDBHandler implements BaseDBHandler {

    private static final Logger log = LoggerFactory.getLogger(ImpalaDBHandler.class);

    /**
     * Used for getConnection in the table list and partition queries; getDbColumnResultSet goes
     * through type(), which returns the same value.
     */
    private final DbType dbType = DbType.IMPALA;
    
    @Autowired
    public  ImpalaDBHandler(){
    }
    
    /**
     * @Descri : 【impala 数据库 相关查询】
     */
    //获取Impala全部表名
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info(" impala handler execute query table list , param [{}] ", param);
        List<String> tables = new ArrayList<>();
        List<String> tableList=new ArrayList<>();
        //获取数据库名
        JSONObject jsonObject = JSON.parseObject(param);
        String database = jsonObject.getString("database");
        // getTables treats the schema argument as a LIKE pattern in which "_" and "%" are
        // wildcards. The exact equals check below drops schemas that only match the pattern; for
        // example, "sales_db" would also match "salesXdb".
        try (Connection con = getConnection(dbType, param);
             ResultSet rs = con.getMetaData().getTables(null, database, "%", new String[]{"TABLE"})
        ) {
            while (rs.next()) {
                // 表名
                String tableName = rs.getString("TABLE_NAME");
                rs.getString("TABLE_CAT");
                // 数库模式
                String schemaName = rs.getString("TABLE_SCHEM");
                if(schemaName.equals(database)){
                    tables.add(tableName);
                }
            }
            // 模糊动态分页查询
            tableList = queryFilterTableNames(tables, searchVal, limit, offset);
            log.info(" impala handler execute query table list , tables : {} ", tableList);
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"));
        }
        return tableList;
    }

    @Override
    public List<Property> getPartitionFieldsForTable(String param, String tableName) {
        log.info(" impala query table partition fields,table : [{}] , param [{}] ", tableName, param);
        List<Property> fields = new ArrayList<>();
        boolean hasPartition = false;
        // The table name is backticked so reserved words still parse. Only the col_name column of
        // each returned row is read.
        try (Connection conn = getConnection(dbType, param);
             ResultSet rs = conn.createStatement().executeQuery("describe extended `" + tableName + "`")
        ) {
            //获取table表的属性信息
            while (rs.next()) {
                String colName = rs.getString("col_name");
                // Rows with an empty col_name separate sections of the output and are skipped; a
                // table without the partition marker yields an empty list.
                if (StringUtils.isEmpty(colName)) {
                    continue;
                }
                // 判断属性结束
                if ("# Partition Information".equals(colName.trim())) {
                    hasPartition = true;
                    continue;
                }
                // 分区在其后的属性为脏数据，不处理
                if (hasPartition && colName.trim().startsWith("# col_name")) {
                    continue;
                }
                if (hasPartition && colName.trim().startsWith("#")) {
                    break;
                }
                // Each partition column is kept by its untrimmed name as a VARCHAR property with
                // Direct.IN.
                if (hasPartition) {
                    // 设置属性名
                    fields.add(new Property(colName, Direct.IN, DataType.VARCHAR, null));
                }
            }
        } catch (Exception e) {
            log.error(" impala query table partition fields error, e : {} ", e);
            throw new BusinessException(Status.QUERY_TABLE_PARTITION_FIELDS_ERROR);
        }
        return fields;
    }

    /**
     * @Descri : 【impala 数据库 获取表字段元数据结果集】
     */
    @Override
    public ResultSet getDbColumnResultSet(String param, String schema, String dbName, String tableName) throws Exception {
        // The columns are copied into a CachedRowSet, which holds the rows in memory and stays
        // readable after the try block closes the connection. The driver's own ResultSet would be
        // unusable once the connection closed.
        try (Connection con = getConnection(this.type(), param)) {
            DatabaseMetaData metaData = con.getMetaData();
            CachedRowSet resultSet = RowSetProvider.newFactory().createCachedRowSet();
            // No catalog is given, dbName is the schema pattern, and a null column pattern returns
            // every column of the table; the schema argument is not used.
            resultSet.populate(metaData.getColumns(null, dbName, tableName, null));
            return resultSet;
        }
    }

    @Override
    public DbType type() {
        return DbType.IMPALA;
    }

}
