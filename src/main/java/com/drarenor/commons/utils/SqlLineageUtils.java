/*
 * Runs a Python lineage script through Jep and maps the script's result onto DataLineage. At
 * startup, init sets the Jep library path and copies the script path into a static field, so the
 * static getDataLineage works only after init has run.
 */
package com.drarenor.commons.utils;

import com.drarenor.entity.vo.lineage.DataLineage;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import javax.annotation.PostConstruct;

import jep.Interpreter;
import jep.MainInterpreter;
import jep.SharedInterpreter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SqlLineageUtils {

    private static final Logger log = LoggerFactory.getLogger(SqlLineageUtils.class);
    @Value("${sqlLineageScriptPath}")
    private String sqlLineageScriptPath;
    /**
     * Static copy of the injected path, so the static method can reach it; it stays null until
     * init runs.
     */
    private static String staticSqlLineageScriptPath;
    @Value("${jepPath}")
    private String jepPath;

    @PostConstruct
    public void init() {
        // Must be set before any interpreter is created.
        MainInterpreter.setJepLibraryPath(jepPath);
        staticSqlLineageScriptPath = sqlLineageScriptPath;
    }

    /**
     * 获取数据血缘
     * @param sql 待解析的sql
     * @param dialect sql方言类型
     */
    public static Optional<DataLineage> getDataLineage(String sql, String dialect) {
        try (Interpreter interpreter = new SharedInterpreter()) {
            // The script runs again in each fresh interpreter, so get_lineage is defined before
            // the eval below.
            interpreter.runScript(staticSqlLineageScriptPath);
            interpreter.set("sql", sql);
            interpreter.set("dialect", dialect);
            interpreter.eval("result = get_lineage(sql, dialect)");

            Object result = interpreter.getValue("result");

            ObjectMapper mapper = new ObjectMapper();
            // Writing the Jep result to JSON and reading it back maps its structure onto
            // DataLineage's fields.
            return Optional.of(mapper.readValue(mapper.writeValueAsString(result), DataLineage.class));
        } catch (Exception e) {
            log.error("sql解析失败,请检查sql, sql :{}, type :{}", sql, dialect, e);
            return Optional.empty();
        }
    }

}
