/*
 * IAM tenant bean with a numeric sid, a string id and a name. Lombok adds a builder and both
 * constructors.
 */
package com.drarenor.entity.model.iam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM租户
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IamTenant {
    private Long sid;
    private String id;
    private String name;
}
