/*
 * Holds the input for saving tag data: a module number, the relation IDs to tag in one batch, and
 * the chosen tag IDs and tag names, with Lombok accessors and builder.
 */
package com.drarenor.entity.dto.dataModel.table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 保存标签数据DTO
 * </p>
 *
 */
@ToString
@EqualsAndHashCode
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TagRelationDTO {

    private Integer module;

    //批量打标签关联ID
    private List<Integer> relationIdList;

    //选择的标签ID
    private List<Integer> tagIdList;

    //标签名称
    private List<String> tagNameList;

}
