package com.drarenor.entity.vo.dataSource;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.listDomin}, {@code DsService.queryDomainByIds}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TapDomainVO {
}
