/*
 * Holds paging parameters plus the largest id returned by the previous query.
 */
package com.drarenor.entity.dto.dataService.api;

import com.drarenor.entity.dto.commons.BasePageDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality compares only lastMaxId and ignores the inherited paging fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TDapTableApiGraphDTO extends BasePageDto {

    /**
     * 记录上一次查询最大的id值
     */
    private Integer lastMaxId;

}
