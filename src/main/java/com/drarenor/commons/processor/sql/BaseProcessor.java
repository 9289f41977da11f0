/*
 * Builds a SELECT statement as text from a StandardQuery and turns JDBC result rows into maps.
 * concatSql picks the identifier quote from the database type and writes the column list and FROM
 * table. joinCondition then appends joins, and getSqlCondition appends the WHERE groups, each
 * group's predicates written by dealFilterConditions. getSqlCondition copies the builder into a
 * one-element list, so GROUP BY, ORDER BY and LIMIT go onto that copy, not the original builder.
 * Values are escaped by escapeLiteral, and numeric columns go through numericLiteral.
 */
package com.drarenor.commons.processor.sql;

import com.drarenor.commons.utils.CollectionsUtils;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;
import com.drarenor.entity.model.dataModel.table.sql.BaseEqCondition;
import com.drarenor.entity.model.dataModel.table.sql.ConcatType;
import com.drarenor.entity.model.dataModel.table.sql.EqualsType;
import com.drarenor.entity.model.dataModel.table.sql.RangeType;
import com.drarenor.entity.model.dataModel.table.sql.StandardQuery;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class BaseProcessor {
    Logger log = LoggerFactory.getLogger(BaseProcessor.class);

    /**
     * Appends the term, terms, wildcard and range predicates of one condition to sb, each starting
     * with the concat code (AND/OR), and returns the same sb; a null or empty map adds nothing.
     */
    public StringBuilder dealFilterConditions(BaseEqCondition baseEqCondition, StringBuilder sb, ConcatType concatType
            ,EqualsType equalsType, Map<String,Boolean> ifNumber,String transferMeaning) {
        String concat = concatType.getCode();
        log.info("baseEqCondition,Wildcard,{}",baseEqCondition.getWildcard());
        Optional.ofNullable(baseEqCondition.getTerm()).ifPresent(i->{
            if(i.entrySet().size()>0) {
                i.forEach((key, value) ->{
                    sb.append(concat).append(" ").append(key).append(equalsType.getCode());
                    // Columns missing from ifNumber count as non-numeric, so their values are
                    // quoted.
                    if(ifNumber.getOrDefault(key,false)) {
                        sb.append(numericLiteral(value, transferMeaning)).append(" ");
                    }else {
                        sb.append("'").append(escapeLiteral(String.valueOf(value), transferMeaning)).append("' ");
                    }
                });
            }
        });
        Optional.ofNullable(baseEqCondition.getTerms()).ifPresent(i->{
            if(i.entrySet().size()>0) {
                i.forEach((key, value) -> {
                    if (value.size() > 0) {
                        sb.append(concat).append(" ").append(key).append(" ").append(equalsType.getName()).append("(");
                        List<String> valueList = new ArrayList<>();
                        // Only element 0 of each terms value is read, and only when it is a
                        // non-empty List; otherwise the output is an empty "()". Its items are
                        // always quoted, whatever ifNumber says: [[1,2]] becomes ('1','2').
                        if (value.get(0) instanceof List && !CollectionUtils.isEmpty((List<?>) value.get(0))) {
                            for (Object valueObj : (List<?>) value.get(0)) {
                                valueList.add(concatSingleQuote(escapeLiteral(String.valueOf(valueObj), transferMeaning)));
                            }
                        }
                        sb.append(String.join(",", valueList));
                        sb.append(") ");
                    }
                });
            }
        });
        Optional.ofNullable(baseEqCondition.getWildcard()).ifPresent(i->{
            if(i.entrySet().size()>0) {
                //用LIKE或NOT LIKE
                i.forEach((key, value) ->
                        sb.append(concat).append(" ").append(key).append(" ").append(equalsType.name().replace("_", " ")).append(" '").append(escapeLiteral(String.valueOf(value), transferMeaning)).append("' ")
                );
            }
        });
        Optional.ofNullable(baseEqCondition.getRange()).ifPresent(i->{
            if(i.entrySet().size()>0) {
                //不分区别,用>,<,>=,<=
                i.forEach((key, jsonObject) -> {
                    if (jsonObject.entrySet().size() > 0) {
                        jsonObject.forEach((rangeName, value) -> {
                            // Each entry of a column's range map adds its own predicate, with the
                            // operator looked up from the range name through RangeType.
                            sb.append(concat).append(" ").append(key).append(RangeType.of(rangeName).getCode());
                            if (ifNumber.getOrDefault(key, false)) {
                                sb.append(numericLiteral(value, transferMeaning)).append(" ");
                            } else {
                                sb.append("'").append(escapeLiteral(String.valueOf(value), transferMeaning)).append("' ");
                            }
                        });
                    }
                });
            }
        });
        return sb;
    }

    /**
     * Reads the column count once, then builds one HashMap per row keyed by column name; no rows
     * gives an empty list. The ResultSet is left open.
     */
    public List<Map> analysisResultSet(ResultSet rs) throws SQLException {
        //取表头信息
        ResultSetMetaData md = rs.getMetaData();
        //获取列数
        int columnCount = md.getColumnCount();
        List<Map> lists = new ArrayList<>();
        //取表数据
        while (rs.next()) {
            //创建map来封装数据，由于不知道表头信息，所以直接用map
            //一行数据为一个map
            Map row = new HashMap<>();
            //每循环一次取出一条数据，因为每一条数据里的列数是一样的，所以用之前取到的列数去循环
            for (int i = 1; i <= columnCount; i++) {
                String column = md.getColumnName(i);
                // Values are fetched by name, so two columns with the same name share one key and
                // only one value survives in the map.
                row.put(column, rs.getObject(column));
            }
            //每取一条数据就将一条数据的map存入list
            lists.add(row);
        }
        return lists;
    }

    public String concatSql(StandardQuery standardQuery) {
        String transferMeaning;
        // A null database type throws NullPointerException here. MySQL, StarRocks and Hive quote
        // identifiers with a backtick; every other type uses a double quote.
        if (Objects.requireNonNull(standardQuery.getDbType()) != DbType.MYSQL
                && Objects.requireNonNull(standardQuery.getDbType()) != DbType.STARROCKS
                && Objects.requireNonNull(standardQuery.getDbType()) != DbType.HIVE) {
            transferMeaning = "\"";
        } else {
            transferMeaning = "`";
        }
        Map<String, Boolean> columnType = standardQuery.getColumnType();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        List<String> columns = standardQuery.getColumn();
        // With backticks, columns [a,b] become `a`,`b` once the outer quotes are added.
        String separator = transferMeaning + "," + transferMeaning;
        if (!CollectionUtils.isEmpty(columns)) {
            sb.append(transferMeaning).append(String.join(separator, columns)).append(transferMeaning).append(" ");
        } else {
            sb.append("* ");
        }
        sb.append("FROM ").append(standardQuery.getTable()).append(" ");
        //join
        joinCondition(standardQuery, sb);

        // "1=1" lets every following condition start with AND or OR.
        sb.append("WHERE 1=1 ");
        //where
        List<StringBuilder> contains = getSqlCondition(standardQuery,sb,transferMeaning);

        //group by
        Optional.ofNullable(standardQuery.getGroup()).ifPresent(column->{
            if(!CollectionUtils.isEmpty(column)){
                // Group columns are joined with commas and are not quoted.
                contains.get(0).append("GROUP BY ").append(column.stream().collect(Collectors.joining(","))).append(" ");
            }
        });

        //order by
        orderByCondition(standardQuery, contains, transferMeaning);

        limitCondition(standardQuery, contains);
        String sql = contains.get(0).toString();
        log.info("sql : {}",sql);
        return sql;
    }

    /**
     * Writes each condition group as "<type>(" plus its predicates plus ")". It then copies sb
     * with empty groups removed and with the connective right after "(" dropped. Example: "AND(AND
     * a..." becomes "AND( a...". The replacements act on the whole text built so far, not only on
     * the groups.
     */
    public List<StringBuilder> getSqlCondition(StandardQuery standardQuery, StringBuilder sb,String transferMeaning) {
        Map<String, Boolean> columnType = standardQuery.getColumnType();
        //conditions
        Optional.ofNullable(standardQuery.getConditions()).ifPresent(list->
                list.forEach(i->{
                    // A group with no type joins with AND.
                    String type = Optional.ofNullable(i.getType()).orElse("AND");
                    sb.append(type).append("(");
                    Optional.ofNullable(i.getAndCondition()).ifPresent(and->{
                        // Eq maps use LIKE and notEq maps use NOT_LIKE. The and-group joins its
                        // predicates with AND, while the or-group below uses OR.
                        Optional.ofNullable(and.getEq()).ifPresent(eq-> dealFilterConditions(eq, sb, ConcatType.AND,EqualsType.LIKE,columnType,transferMeaning));
                        Optional.ofNullable(and.getNotEq()).ifPresent(notEq-> dealFilterConditions(notEq, sb, ConcatType.AND,EqualsType.NOT_LIKE,columnType,transferMeaning));
                    });
                    // OR 组内的条件以 OR 连接
                    Optional.ofNullable(i.getOrCondition()).ifPresent(or->{
                        Optional.ofNullable(or.getEq()).ifPresent(eq-> dealFilterConditions(eq, sb, ConcatType.OR,EqualsType.LIKE,columnType,transferMeaning));
                        Optional.ofNullable(or.getNotEq()).ifPresent(notEq-> dealFilterConditions(notEq, sb, ConcatType.OR,EqualsType.NOT_LIKE,columnType,transferMeaning));
                    });
                    sb.append(")");
                })
        );
        // The singleton list has a fixed size, but the builder it holds stays mutable, and every
        // later clause appends to it.
        List<StringBuilder> contains = Collections.singletonList(new StringBuilder(
                sb.toString()
                        .replace("AND()", "")
                        .replace("OR()", "")
                        .replace("(AND", "(").replace("(OR", "(")
        ));
        //获取分区字段拼接
        String partitionField = standardQuery.getPartitionField();
        if(StringUtils.isNotBlank(partitionField)){
            // The partition field text is appended as given, right after the conditions, with no
            // separator added.
            contains.get(0).append(standardQuery.getPartitionField());
        }
        return contains;
    }

    /**
     * Null joins, and joins failing checkParam, are skipped. Each other join adds "<type> <table>
     * ON 1=1" and then "AND key=val" for each pair whose key and value are both non-empty. Both
     * sides are written unquoted, so they act as column references.
     */
    public void joinCondition(StandardQuery standardQuery, StringBuilder sb){
        Optional.ofNullable(standardQuery.getJoin()).filter(i->i.size()>0).ifPresent(list->{
                list.forEach(join->
                        Optional.ofNullable(join).ifPresent(i->{
                            if(i.checkParam()) {
                                sb.append(i.getType()).append(" ").append(i.getTable()).append(" ON 1=1 ");
                                i.getConnection().forEach((key, val) -> {
                                    if (!org.springframework.util.StringUtils.isEmpty(key)
                                            && !org.springframework.util.StringUtils.isEmpty(val)) {
                                        sb.append("AND ").append(key).append("=").append(val).append(" ");
                                    }
                                });
                            }
                        }));
        });
    }

    public void orderByCondition(StandardQuery standardQuery, List<StringBuilder> contains,String transferMeaning){
        // Example: order [(name, DESC)] with alias map {name: n} and backticks gives " ORDER BY
        // `n` DESC ". Columns missing from the map keep their own name.
        Map<String, String> maping = standardQuery.getAliesMaping();
        Optional.ofNullable(standardQuery.getOrder()).filter(CollectionsUtils::notEmpty).ifPresent(i -> {
            String orderInfo = i.stream().
                    map(k -> new StringBuilder().append(transferMeaning).
                                    append(maping.getOrDefault(k.getColumn(), k.getColumn()))
                                    .append(transferMeaning)
                                    .append(" ").append(k.getType())
                                    .toString()
                    )
                    .collect(Collectors.joining(","));
            contains.get(0).append(" ORDER BY ").append(orderInfo).append(" ");
        });
    }

    /**
     * With no limit set, nothing is added. Otherwise it writes MySQL-style "LIMIT offset,count".
     */
    public void limitCondition(StandardQuery standardQuery, List<StringBuilder> contains){
        // limit
        if(ObjectUtils.isEmpty(standardQuery.getLimit())){
            return;
        }
        contains.get(0).append(" LIMIT ").append(standardQuery.getLimit().getOffset())
                .append(",").append(standardQuery.getLimit().getLimits());
    }
    private String concatSingleQuote(String dest) {
        return "'" + dest + "'";
    }

    /**
     * Single quotes are always doubled. Backslashes are doubled only for the backtick dialects, so
     * with backticks a\'b becomes a\\''b.
     */
    private String escapeLiteral(String value, String transferMeaning) {
        String escaped = value;
        if ("`".equals(transferMeaning)) {
            escaped = escaped.replace("\\", "\\\\");
        }
        return escaped.replace("'", "''");
    }

    /**
     * Null or Number values are written unquoted; null becomes the word null. Text that parses as
     * BigDecimal after trimming keeps its original form, e.g. "12.5" stays 12.5, while "12a"
     * becomes '12a'.
     */
    private String numericLiteral(Object value, String transferMeaning) {
        if (value == null || value instanceof Number) {
            return String.valueOf(value);
        }
        String text = String.valueOf(value);
        try {
            new BigDecimal(text.trim());
            return text;
        } catch (NumberFormatException e) {
            return concatSingleQuote(escapeLiteral(text, transferMeaning));
        }
    }

}
