package com.drarenor.entity.vo.tag;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryTagInfoByTagIds}, {@code DaasService.queryTagByName}, {@code DaasService.queryTagByIds}, {@code DaasService.forQueryTagByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TagVO {
}
