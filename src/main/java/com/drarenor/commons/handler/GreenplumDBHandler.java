/*
 * Reads Greenplum table names for a connection from pg_tables, leaving out the system schemas and
 * optionally keeping only one schema. The collected names go to the shared queryFilterTableNames
 * step for searching and paging. SQL failures are rethrown as BusinessException, carrying the
 * localized message plus the driver's message.
 */
package com.drarenor.commons.handler;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class GreenplumDBHandler implements BaseDBHandler {

    /**
     * Prefixes the table code with its catalogue in place, so catalogue "sales" with code "orders"
     * becomes "sales.orders". A null or blank catalogue, or "public", leaves the code unchanged.
     */
    private void concatSchemaToTableName(TDapTableVO tDapTableVO) {
        Optional.ofNullable(tDapTableVO.getCatalogue())
                .filter(StringUtils::isNotBlank)
                .filter(schema -> !ObjectUtils.nullSafeEquals("public", schema))
                .ifPresent(catalogue -> tDapTableVO.setCode(new StringBuilder(catalogue).append(".").append(tDapTableVO.getCode()).toString()));
    }


    @Override
    public DbType type() {
        return DbType.GREENPLUM;
    }

    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info(" {} handler execute query table list , param [{}] ",type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        List<String> tableList = new ArrayList<>();
        //SQL 执行
        String sql = "select tablename tableName, schemaname schemaName from pg_tables where schemaname not IN('gp_toolkit','information_schema','pg_aoseg','pg_bitmapindex','pg_catalog','pg_toast')";

        try (Connection con = getConnection(this.type(), param);
             ResultSet rs = con.createStatement().executeQuery(sql)
        ) {
            while (rs.next()) {
                String tableName = rs.getString("tableName");
                // 指定 schema 时只保留该 schema 下的表
                if (StringUtils.isBlank(schema) || schema.equals(rs.getString("schemaName"))) {
                    tables.add(tableName);
                }
            }
            // Search and paging run in memory, only after the full list of names has been read.
            tableList = queryFilterTableNames(tables, searchVal, limit, offset);
            log.info(" greenplum handler execute query table list , tables : {} ", tableList);
        } catch (SQLException e) {
            log.info(" query table list error , e : {} ", e);
            throw new BusinessException(String.format("%s: %s",I18nUtils.getMessage(MessageSourceType.DEFAULT, "QUERY_TABLE_LIST_ERROR"),e.getMessage()));
        }
        return tableList;
    }

}
