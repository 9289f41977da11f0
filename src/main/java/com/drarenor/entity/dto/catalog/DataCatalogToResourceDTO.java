package com.drarenor.entity.dto.catalog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @Description 资源目录类
 **/
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class DataCatalogToResourceDTO {

    /**
     * 资源的id
     */
    private Integer resourceId;

    /**
     * 资源关联的目录id(目录id)
     */
    private List<Integer> catalogId;

    /**
     * 资源类型
     */
    private Integer classificationType;

}
