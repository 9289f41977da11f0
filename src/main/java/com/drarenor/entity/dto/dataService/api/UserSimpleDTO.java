package com.drarenor.entity.dto.dataService.api;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of {@code DaasService.authedDataserviceApiByUserId}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class UserSimpleDTO {
}
