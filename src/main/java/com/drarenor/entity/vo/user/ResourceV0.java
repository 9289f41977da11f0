package com.drarenor.entity.vo.user;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.authorizedFileByUserId}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class ResourceV0 {
}
