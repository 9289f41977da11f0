package com.drarenor.commons.processor.db;

import com.drarenor.entity.model.db.ColumnInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * oracle database handling tool processor
 *
 */
public class OracleDbProcessor extends DbBaseProcessor {

    private static final Logger log = LoggerFactory.getLogger(OracleDbProcessor.class);

    /**
     * overwrite replacement syntax
     *
     * @param sql:            source sql
     * @param columnInfoList: columns to wrap
     * @return
     */
    @Override
    public String columnLineBreakReplace(String sql, List<ColumnInfo> columnInfoList) {
        // Same template as the base class but with chr() in place of char(), because Oracle uses
        // chr() for character codes.
        return lineBreakReplace(sql, columnInfoList, "replace(replace(replace(%s,chr(13),''),chr(10),''),'\\n','') as %s");
    }

}
