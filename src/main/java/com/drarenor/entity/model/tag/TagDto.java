package com.drarenor.entity.model.tag;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DaasService.queryTagInfoByTagNames}, {@code DaasService.queryRelationTagModuleId}, {@code DaasService.batchSave}, {@code DaasService.addTag}, {@code DaasService.updateTag}, {@code DaasService.queryPageList}, {@code DaasService.queryTag}, {@code DaasService.queryUnassociatedTagInfo}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TagDto {
}
