package com.drarenor.entity.model.access;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.queryUserIdByToken}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class AccessToken {
}
