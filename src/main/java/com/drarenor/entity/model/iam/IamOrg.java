/*
 * IAM organisation record holding its key, a title and the parent organisation's key, with Lombok
 * accessors and a no-argument constructor.
 */
package com.drarenor.entity.model.iam;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IAM组织
 */
@Data
@NoArgsConstructor
public class IamOrg implements Serializable {
    private Long key;
    private String title;
    /**
     * 上级组织主键，0为根组织
     */
    private Long parentSid;
}
