/*
 * Checks the SQL rewriting that DbProcessorFactory's processors apply to strip line breaks from
 * chosen columns, and that the factory refuses a DbType it has no processor for. Each listed
 * column in the select list is wrapped in three nested replace calls and aliased back to its own
 * name. MYSQL and SQLSERVER use char() and ORACLE uses chr(), while unlisted columns and the rest
 * of the statement stay as written.
 */
package com.drarenor.commons.processor.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.db.ColumnInfo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DbProcessorFactoryTest {

    /**
     * Three selected columns, so a test can list some of them and check that id and any unlisted
     * column stay untouched.
     */
    static final String SQL = "select id, note, memo from meta_t where id > 1";

    static ColumnInfo column(String name) {
        ColumnInfo info = new ColumnInfo();
        info.setColumnName(name);
        return info;
    }

    @Test
    void listedColumnsLoseTheirLineBreaks() {
        List<ColumnInfo> columns = List.of(column("note"), column("memo"));
        String charReplaced = "select id, replace(replace(replace(note,char(13),''),char(10),''),'\\n','') as note,"
                + " replace(replace(replace(memo,char(13),''),char(10),''),'\\n','') as memo from meta_t where id > 1";
        assertEquals(charReplaced, DbProcessorFactory.getDbProcessor(DbType.MYSQL).columnLineBreakReplace(SQL, columns));
        // SQLSERVER is expected to produce exactly the same char() form as MYSQL.
        assertEquals(charReplaced, DbProcessorFactory.getDbProcessor(DbType.SQLSERVER).columnLineBreakReplace(SQL, columns));
        assertEquals("select id, replace(replace(replace(note,chr(13),''),chr(10),''),'\\n','') as note, memo from meta_t where id > 1",
                DbProcessorFactory.getDbProcessor(DbType.ORACLE).columnLineBreakReplace(SQL, List.of(column("note"))));
        // 无字段时原样返回
        assertEquals(SQL, DbProcessorFactory.getDbProcessor(DbType.MYSQL).columnLineBreakReplace(SQL, List.of()));
    }

    @Test
    void onlyWholeColumnNamesAreWrapped() {
        // mark 是 remark 的一部分, 也出现在替换 remark 后的文本里
        assertEquals("select replace(replace(replace(remark,char(13),''),char(10),''),'\\n','') as remark,"
                        + " replace(replace(replace(mark,char(13),''),char(10),''),'\\n','') as mark from meta_t",
                DbProcessorFactory.getDbProcessor(DbType.MYSQL).columnLineBreakReplace("select remark, mark from meta_t",
                        List.of(column("remark"), column("mark"))));
    }

    @Test
    void unsupportedKindIsRefused() {
        // The refusal is a plain RuntimeException rather than a BusinessException, and its message
        // is compared in full.
        RuntimeException e = assertThrows(RuntimeException.class, () -> DbProcessorFactory.getDbProcessor(DbType.POSTGRESQL));
        assertEquals("invalid code: 1", e.getMessage());
    }
}
