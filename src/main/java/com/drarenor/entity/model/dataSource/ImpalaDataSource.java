/*
 * Describes an Impala connection that uses the Cloudera Impala JDBC driver. It builds its own JDBC
 * URL from the inherited address and database, then adds an optional memory limit and a fixed
 * authentication mode. The nested enum lists Impala authentication mechanisms with display names
 * and numeric codes.
 */
package com.drarenor.entity.model.dataSource;

import com.drarenor.commons.datasource.BaseDataSource;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.enums.dataSource.DbType;

import java.sql.Connection;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

public class ImpalaDataSource extends BaseDataSource {

    /**
     * 内存限制 (mem_limit)
     */
    @Getter
    @Setter
    private String memory;

    @Override
    public String driverClassSelector() {
        return "com.cloudera.impala.jdbc41.Driver";
    }

    @Override
    public DbType dbTypeSelector() {
        return DbType.IMPALA;
    }

    @Override
    public String getJdbcUrl() {
        // The inherited address comes first and the database part follows, with the
        // semicolon-separated properties added after both; for example, memory 2g ends the URL
        // with ;mem_limit=2g;AuthMech=0.
        StringBuilder jdbcUrl = new StringBuilder(getAddress());
        appendDatabase(jdbcUrl);
        appendOtherInfo(jdbcUrl);
        return jdbcUrl.toString();
    }

    /**
     * 追加其他信息
     */
    private void appendOtherInfo(StringBuilder jdbcUrl){
        //Memory
        String memory = this.getMemory();
        // The memory limit is added only when the field is non-blank, so a null, empty or
        // whitespace value leaves mem_limit out. AuthMech=0 is appended in every case, which
        // matches the NO_AUTH code below.
        Optional.ofNullable(this.getMemory()).filter(value-> StringUtils.isNotBlank(value)).ifPresent(
                value->jdbcUrl.append(";mem_limit=").append(memory)
        );
        //AuthMech
        jdbcUrl.append(";AuthMech=0");
    }

    @Override
    public Connection getConnection() throws Exception {
        return super.getConnection();
    }

    /**
     * Pairs each authentication mechanism with the display name and a numeric code from 0 to 3.
     */
    public enum ImpalaAuthEnum{
        /**
         * 无认证
         */
        NO_AUTH("No Authentication",0),
        /**
         * kerberos
         */
        KERBEROS("Kerberos",1),
        /**
         * 仅用户名
         */
        USER_NAME("User Name",2),
        /**
         * 用户名和密码
         */
        USER_NAME_AND_PASSWORD("User Name and Password",3);

        private final String name;
        private final Integer code;

        ImpalaAuthEnum(String name, Integer code){
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public Integer getCode() {
            return code;
        }
    }
}
