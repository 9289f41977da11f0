/*
 * Holds two Integer-keyed maps of data source mappings and business types, with Lombok accessors.
 */
package com.drarenor.entity.dto.dataSource;

import lombok.Data;

import java.util.Map;

@Data
public class ResetDatasourceDTO {
    private Map<Integer,Integer> datasourceMappingMap;
    private Map<Integer,Integer> datasourceBusinessTypeMap;
}
