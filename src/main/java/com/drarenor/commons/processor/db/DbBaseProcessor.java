package com.drarenor.commons.processor.db;

import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.model.db.ColumnInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Base database processor
 *
 */
public class DbBaseProcessor {

    private static final Logger log = LoggerFactory.getLogger(DbBaseProcessor.class);

    /**
     * strip line breaks from the given columns
     *
     * @param sql: source sql
     * @param columnInfoList: columns to wrap
     * @return
     */
    public String columnLineBreakReplace(String sql, List<ColumnInfo> columnInfoList) {
        // The template takes the column name twice: once as the value wrapped in replace() and
        // once as its alias, so the result column keeps its original name.
        return lineBreakReplace(sql, columnInfoList, "replace(replace(replace(%s,char(13),''),char(10),''),'\\n','') as %s");
    }

    /**
     * field unwrap
     *
     * @param sql:             source sql
     * @param columnInfoList:  ColumnInfo list(some column name has line break)
     * @param repalceSyntax: replace syntax(mysql or oracle use different syntax)
     * @return
     */
    public String lineBreakReplace(String sql, List<ColumnInfo> columnInfoList, String repalceSyntax) {
        try {
            // Null or empty column lists and blank SQL come back unchanged.
            if (CollectionUtils.isEmpty(columnInfoList) || StringUtils.isBlank(sql)) {
                return sql;
            }
            log.info("begin replace break line sql:{}", sql);
            List<String> list = new ArrayList<>();
            list.add(sql);
            String selectStr = "select";
            String fromStr = "from";
            // Only the first "select" and first "from" in the lowercased text are used, so with a
            // subquery the span ends at the first "from" found.
            int startIndex = list.get(0).toLowerCase().indexOf(selectStr);
            int endIndex = list.get(0).toLowerCase().indexOf(fromStr) + fromStr.length();
            // The span runs from just after "select" to just after "from", so it includes the
            // keyword "from" itself; a column named "from" would be rewritten there too.
            String waitReplaceStr = list.get(0).substring(startIndex + selectStr.length(), endIndex);
            StringJoiner columnNames = new StringJoiner("|");
            for (ColumnInfo columnInfo : columnInfoList) {
                // Only whole names are wrapped, in one pass: a name inside another identifier or
                // inside text already inserted for another column is left alone.
                columnNames.add(Pattern.quote(columnInfo.getColumnName()));
            }
            String replaceStr = Pattern.compile("(?U)(?<!\\w)(" + columnNames + ")(?!\\w)").matcher(waitReplaceStr)
                    .replaceAll(m -> Matcher.quoteReplacement(String.format(repalceSyntax, m.group(1), m.group(1))));
            // Every occurrence of the original span in the whole SQL is swapped, not just the
            // first.
            sql = sql.replace(waitReplaceStr, replaceStr);
            log.info("end replace break line sql:{}", sql);
            return sql;
        } catch (Exception e) {
            // Any failure is logged and the SQL is returned as last assigned, without raising an
            // exception.
            log.error("column line break replace error!:{}", e);
        }
        return sql;
    }
}
