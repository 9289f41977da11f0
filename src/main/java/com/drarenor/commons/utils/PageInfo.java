/*
 * Generic Lombok page result holding one page of items together with the total count, page number
 * and page size.
 */
package com.drarenor.commons.utils;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
public class PageInfo<T> {

    private List<T> list;

    private Long total;

    private Integer pageNo;

    private Integer pageSize;
}
