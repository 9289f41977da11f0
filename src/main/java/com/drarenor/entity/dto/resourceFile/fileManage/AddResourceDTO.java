package com.drarenor.entity.dto.resourceFile.fileManage;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DsService.addResources}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class AddResourceDTO {
}
