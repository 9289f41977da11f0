package com.drarenor.entity.model.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据源
 */
@Data
@NoArgsConstructor
public class DataSource {
}
