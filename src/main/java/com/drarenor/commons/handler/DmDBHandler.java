/*
 * Dameng handler: keeps the shared default operations and overrides only the table listing, which
 * it reads from dba_tables for one owner.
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
public class DmDBHandler implements BaseDBHandler {

    /**
     * This private logger hides the interface's shared logger inside this class.
     */
    private static final Logger log = LoggerFactory.getLogger(DmDBHandler.class);

    @Override
    public DbType type() {
        return DbType.DM;
    }

    @Override
    public List<String> queryTableListInDB(String param, String schema, String searchVal, Integer limit, Integer offset) {
        log.info("DM {} handler execute query table list , param [{}] ", type().getDesc(), param);
        List<String> tables = new ArrayList<>();
        // DM 按 owner 从 dba_tables 查询
        String sql;
        // Same page math as the default: limit 2, offset 50 gives "LIMIT 50 OFFSET 50", the second
        // page of fifty.
        if (!ObjectUtils.isEmpty(limit) && !ObjectUtils.isEmpty(offset)) {
            sql = String.format("select TABLE_NAME  from dba_tables  where owner= ? AND TABLE_NAME LIKE ? LIMIT %s OFFSET %s",
                    offset, (limit - 1) * offset);
        } else {
            sql = "select TABLE_NAME  from dba_tables  where owner= ? AND table_name LIKE ?";
        }
        // A substring search; an empty searchVal lists all of the owner's tables.
        String pattern = "%".concat(searchVal).concat("%");

        try (Connection con = getConnection(type(), param);
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, schema);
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


}
