/*
 * Builds the JDBC URL for DbType.IMPALA sources. getJdbcUrl starts from the inherited address,
 * lets the inherited appendDatabase add its part, then adds an optional mem_limit from the memory
 * field and a fixed AuthMech=0. The nested ImpalaAuthEnum pairs labels with codes 0 to 3, and the
 * literal 0 written into the URL equals NO_AUTH's code. Connections come straight from the
 * superclass.
 */
package com.drarenor.commons.datasource;

import com.drarenor.entity.enums.dataSource.DbType;

import java.sql.Connection;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;

public class ImpalaDataSource extends BaseDataSource{

    private String memory;

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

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
        StringBuilder jdbcUrl = new StringBuilder(getAddress());
        appendDatabase(jdbcUrl);
        // The extra parameters are added only after the address and database part are in place, so
        // they always form the tail of the URL.
        appendOtherInfo(jdbcUrl);
        return jdbcUrl.toString();
    }

    private void appendOtherInfo(StringBuilder jdbcUrl) {
        String memory = getMemory();
        // A null or blank memory adds nothing; memory "2g" appends ";mem_limit=2g", which ends up
        // just before ";AuthMech=0".
        Optional.ofNullable(getMemory()).filter(i -> StringUtils.isNotBlank(i)).ifPresent(i -> jdbcUrl.append(";mem_limit=").append(memory));
        jdbcUrl.append(";AuthMech=0");
    }

    public enum ImpalaAuthEnum {
        NO_AUTH("No Authentication",0),
        KERBEROS("Kerberos",1),
        USER_NAME("User Name",2),
        USER_NAME_AND_PASSWORD("User Name and Password",3);

        private final String name;
        private final Integer code;

        ImpalaAuthEnum(String name, Integer code) {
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

    @Override
    public Connection getConnection() throws Exception{
        return super.getConnection();
    }


}
