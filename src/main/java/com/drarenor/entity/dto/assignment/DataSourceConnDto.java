package com.drarenor.entity.dto.assignment;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据源连接信息: the type of {@code FeatureEngineeringDto.sourceConnDto}/{@code targetConnDto}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class DataSourceConnDto {
}
