/*
 * Supports PostgreSQL. It lists the tables of a schema from information_schema.tables with a LIKE
 * search and LIMIT/OFFSET paging, and checks whether a table exists. Every value is passed as a
 * PreparedStatement parameter. SQL failures become a BusinessException that includes the driver
 * message.
 */
package com.drarenor.commons.handler;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;
import com.drarenor.entity.vo.dataModel.table.TDapTableVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * @className: PostgreHandler
 * @description: PostgreSQL BaseDBHandler 实现类
 **/
@Component
public class PostgreHandler implements BaseDBHandler {


    private static final Logger log = LoggerFactory.getLogger(PostgreHandler.class);

    @Override
    public DbType type() {
        return DbType.POSTGRESQL;
    }

    /**
     * @Descri : 【PostgreSQL 数据库 根据schema查询 schema下全部tableName】
     * @Note : postgresql 从 information_schema.tables 查表
     */
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info("pg {} handler execute query table list , param [{}] ",type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        //SQL 执行
        String sql;
        //参数是否有分页查询
        boolean paged = !ObjectUtils.isEmpty(limit) && !ObjectUtils.isEmpty(offset);
        // searchVal must be non-null for concat. An empty value gives "%%" and matches every
        // table, and "%" or "_" inside searchVal act as wildcards.
        String pattern = "%".concat(searchVal).concat("%");
        if(!paged){
            //表模糊查询
            sql = "SELECT table_name FROM information_schema.tables WHERE table_schema = ? AND table_name LIKE ?";
        }else {
            //表模糊查询 & 分页查询
            sql = "SELECT table_name FROM information_schema.tables WHERE table_schema = ? AND table_name LIKE ? LIMIT ? OFFSET ?";
        }
        try (Connection con = getConnection(this.type(), param);
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, schema);
            ps.setString(2, pattern);
            if (paged) {
                // Example: limit 2 with offset 25 binds LIMIT 25 OFFSET 25, which is the second
                // page of 25 rows.
                ps.setInt(3, offset);
                ps.setInt(4, (limit - 1) * offset);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // JDBC matches column labels regardless of case, so "TABLE_NAME" finds the
                    // table_name column.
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

    /**
     * PostgreSQL 没有 show tables: 在 information_schema.tables 中按 schema (catalogue, 为空时取当前 schema) 与表名查询
     */
    @Override
    public boolean checkTableExist(TDapTableVO vo) {
        log.info(" {} check table exist or not,table : [{}] , param [{}] ", type().getDesc(), vo.getCode(), vo.getConnectionParams());
        try (Connection conn = getConnection(type(), vo.getConnectionParams());
             PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM information_schema.tables WHERE table_schema = coalesce(?, current_schema()) AND table_name = ?")) {
            // An empty catalogue is bound as SQL NULL so that coalesce falls back to
            // current_schema(). The table name must match exactly, with the same case as stored in
            // information_schema.
            ps.setString(1, ObjectUtils.isEmpty(vo.getCatalogue()) ? null : vo.getCatalogue());
            ps.setString(2, vo.getCode());
            try (ResultSet rs = ps.executeQuery()) {
                // Any returned row means the name exists. Views also appear in
                // information_schema.tables, so a view with that name counts too.
                return rs.next();
            }
        } catch (SQLException e) {
            log.error(" {} check table exist or not error, e : {} ", type().getDesc(), e);
            throw new BusinessException(String.format("%s: %s", I18nUtils.getMessage(MessageSourceType.DEFAULT, "CHECK_TABLE_EXIST_ERROR"), e.getMessage()));
        }
    }
}
