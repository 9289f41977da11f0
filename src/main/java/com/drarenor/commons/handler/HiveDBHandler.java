/*
 * Reads Hive metadata over JDBC: table names and a table count from "show tables", partition
 * columns parsed from the "desc" output, and column details from DatabaseMetaData. Each call opens
 * its own connection from the JSON connection param and closes it through try-with-resources. The
 * table list is searched and paged by queryFilterTableNames. Every SQL or driver failure surfaces
 * as a BusinessException.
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
import com.drarenor.entity.model.dataModel.table.field.TGwFieldMapperingVO;
import com.drarenor.entity.model.dataSource.Property;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: HiveDBHandler
 **/

@Component
public class HiveDBHandler implements BaseDBHandler {

    private static final Logger log = LoggerFactory.getLogger(HiveDBHandler.class);

    @Autowired
    public  HiveDBHandler(){
    }

    //获取Hive全部表名
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info(" hive handler execute query table list , param [{}] ", param);
        List<String> tables = new ArrayList<>();
        //获取数据库名
        JSONObject jsonObject = JSON.parseObject(param);
        jsonObject.getString("database");
        String sql = "show tables";
        List<String> tableList=new ArrayList<>();
        // "show tables" lists the tables of the connection's current database, and the schema
        // argument is not used here, so the database chosen through the connection param decides
        // which tables appear.
        try (Connection con = getConnection(DbType.HIVE, param);
             Statement statement = con.createStatement();
             ResultSet resultSet = statement.executeQuery(sql);
        ) {
            while (resultSet.next()) {
                String tableName = resultSet.getString(1);
                tables.add(tableName);
            }
            tableList = queryFilterTableNames(tables, searchVal, limit, offset);
            log.info(" hive handler execute query table list , tables : {} ", tableList);
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"));
        }
        return tableList;
    }

    @Override
    public Integer queryTableCount(String param, String schema) {
        JSONObject jsonObject = JSON.parseObject(param);
        jsonObject.getString("database");
        String sql = "show tables";
        Integer count =0;
        try (Connection con = getConnection(DbType.HIVE, param);
             Statement statement = con.createStatement();
             ResultSet resultSet = statement.executeQuery(sql);
        ) {
            //利用rs的next（）方法，可以移到下一条记录，当查询完最后一条记录后，返回false
            while (resultSet.next()) {
                // "show tables" returns one row per table, so counting rows gives the table count;
                // an empty database gives 0.
                count++;
            }
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"));
        }
        return count;
    }

    @Override
    public List<Property> getPartitionFieldsForTable(String param, String tableName) {
        log.info(" hive query table partition fields,table : [{}] , param [{}] ", tableName, param);
        List<Property> fields = new ArrayList<>();
        boolean hasPartition = false;
        try (Connection conn = getConnection(DbType.HIVE, param);
             ResultSet rs = conn.createStatement().executeQuery("desc `" + tableName + "`")
        ) {
            //获取table表的属性信息
            while (rs.next()) {
                // The desc output lists data columns, then a "# Partition Information" marker, a
                // "# col_name" header row, the partition columns, and possibly another "#"
                // section. Only rows between the marker and the next "#" line are kept, so a table
                // without the marker yields an empty list.
                String colName = rs.getString("col_name");
                // Rows with an empty col_name act as separators between sections and are skipped.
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
                // Any other line starting with "#" after the partition section begins the next
                // section, which ends the scan.
                if (hasPartition && colName.trim().startsWith("#")) {
                    break;
                }
                // Each partition column is recorded by its untrimmed name only, as a VARCHAR
                // property with Direct.IN, whatever its Hive type is.
                if (hasPartition) {
                    // 设置属性名
                    fields.add(new Property(colName, Direct.IN, DataType.VARCHAR, null));
                }
            }
        } catch (Exception e) {
            log.error(" hive query table partition fields error, e : {} ", e);
            throw new BusinessException(Status.QUERY_TABLE_PARTITION_FIELDS_ERROR);
        }
        return fields;
    }

    @Override
    public DbType type() {
        return DbType.HIVE;
    }

    @Override
    public List<TGwFieldMapperingVO> queryTableField(String param, String tableName, String dbName, String schema) {
        log.info(" hive handler execute query table field,table : [{}] , param [{}] ", tableName, param);

        JSONObject jsonObject = JSON.parseObject(param);
        String database = jsonObject.getString("database");
        // The database from the param is passed as both the catalog and the schema pattern, and
        // "%" as the column pattern returns every column of tableName in that database.
        try (Connection conn = getConnection(type(), param);
             ResultSet rs = conn.getMetaData().getColumns(
                        database, database, tableName, "%");
        ) {
            List<TGwFieldMapperingVO> columns = new ArrayList<>();
            while (rs.next()) {
                //根据需要，自己设置获取内容
                String columnName = rs.getString("COLUMN_NAME"); //字段名
                String columnType = rs.getString("TYPE_NAME"); //字段类型
                // getInt returns 0 when COLUMN_SIZE is SQL NULL, so types without a size get a
                // length of 0.
                Integer columnSize = rs.getInt("COLUMN_SIZE"); //字段长度
                String columnComment = rs.getString("REMARKS"); //字段备注
                String table = rs.getString("TABLE_NAME"); //所属表
                columns.add(TGwFieldMapperingVO.builder().tableName(table)
                        .columnType(columnType)
                        .columnName(columnName)
                        .columnLength(columnSize)
                        .columnComment(columnComment).build());
            }
            return columns;
        } catch (Exception e) {
            log.error(" {} handler execute query table field error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s",I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_FIELD_ERROR"),e.getMessage()));
        }
    }

}
