package com.drarenor.entity.dto.dataService.api;

import com.drarenor.entity.dto.dataSource.DataSourceIdToTableNameDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @ClassName ApiCountDto
 * @Description api 所引用的數據來源 DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApiCountDto {
    /**
     * api 所引用的資料集編號
     */
    private List<Integer> dataSourceIdList;

    /**
     * api 所引用的資料表資訊 (id、名稱)
     */
    private List<DataSourceIdToTableNameDto> dataSourceIdToTableNameDtoList;
}
