/*
 * Holds four StatisticsDto figures (table count, API count, total storage and newly added storage)
 * with Lombok accessors.
 */
package com.drarenor.entity.dto.dataSource;

import com.drarenor.entity.dto.dataAsset.asset.StatisticsDto;
import lombok.Data;

@Data
public class DataInfoDto {
    private StatisticsDto tableCount;
    private StatisticsDto apiCount;
    private StatisticsDto totalStorage;
    private StatisticsDto newlyAddedStorage;
}
