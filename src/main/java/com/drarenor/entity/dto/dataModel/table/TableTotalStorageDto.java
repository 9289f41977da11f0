/*
 * Carries a list of table names together with one database name and database type, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.drarenor.entity.dto.dataModel.table;

import com.drarenor.entity.enums.dataSource.DbType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TableTotalStorageDto {

    /**
     * All names here share the single dbName and dbType below.
     */
    private List<String> tableNameList;
    private String dbName;
    private DbType dbType;

}
