/*
 * Lombok @Data holder that extends IamBaseCreateUser with a list of TDsTag and a list of
 * TDsRelationTag; callSuper = false makes equals and hashCode use only these two lists.
 */
package com.drarenor.entity.vo.user;

import com.drarenor.entity.model.iam.user.IamBaseCreateUser;
import com.drarenor.entity.model.tag.TDsRelationTag;
import com.drarenor.entity.model.tag.TDsTag;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * QueryTagByTenantIdVO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QueryTagByTenantIdVO extends IamBaseCreateUser {

    @ApiModelProperty("主键")
    private List<TDsTag> tDsTags;

    @ApiModelProperty("操作ip")
    private List<TDsRelationTag> dsRelationTags;

}
