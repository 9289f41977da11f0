package com.drarenor.entity.dto.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Element type of {@code ApiCountDto.dataSourceIdToTableNameDtoList}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataSourceIdToTableNameDto {
}
