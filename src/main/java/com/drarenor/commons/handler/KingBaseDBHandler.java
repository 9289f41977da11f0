/*
 * Lists the tables of one KingbaseES schema from information_schema.tables, with a LIKE search on
 * the name and optional paging done in the database. Values are bound through a PreparedStatement.
 * SQL failures become a BusinessException that includes the driver message.
 */
package com.drarenor.commons.handler;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.utils.I18nUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.enums.i18n.MessageSourceType;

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

@Component
public class KingBaseDBHandler implements BaseDBHandler {

    private static final Logger log = LoggerFactory.getLogger(KingBaseDBHandler.class);

    @Override
    public DbType type() {
        return DbType.KINGBASEES;
    }

    /**
     * @Descri : 【kingBase 数据库 根据schema查询 schema下全部tableName】
     * @Note : kingBase 从 information_schema.tables 查表
     */
    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info("kingbase {} handler execute query table list , param [{}] ",type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        //SQL 执行
        String sql;
        //参数是否有分页查询
        boolean paged = !ObjectUtils.isEmpty(limit) && !ObjectUtils.isEmpty(offset);
        // searchVal must be non-null, since String.concat throws on null. An empty value gives
        // "%%", which matches every name, and "%" or "_" inside searchVal act as wildcards.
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
                // Example: limit 3 with offset 10 binds LIMIT 10 OFFSET 20, which is the third
                // page of ten rows.
                ps.setInt(3, offset);
                ps.setInt(4, (limit - 1) * offset);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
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

}
