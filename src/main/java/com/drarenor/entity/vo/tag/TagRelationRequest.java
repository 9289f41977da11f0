/*
 * Lombok @Data holder that carries a list of TDsTag records together with a list of TDsRelationTag
 * records.
 */
package com.drarenor.entity.vo.tag;

import com.drarenor.entity.model.tag.TDsRelationTag;
import com.drarenor.entity.model.tag.TDsTag;

import java.util.List;

import lombok.Data;

/**
 * t_ds_tag表与t_ds_tag_relation关系表整合
 */
@Data
public class TagRelationRequest {

    private List<TDsTag> tagList;

    private List<TDsRelationTag> tagRelation;
}
