package com.drarenor.entity.model.user;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reply of {@code DsService.authenticate}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class User {
}
