/*
 * Carries a tag name, a module number, tag ids and ids related to that module, with Lombok
 * generating accessors, both constructors and a builder.
 */
package com.drarenor.entity.dto.dataService.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TDsRelationTagDto {
	/**
	 * 标签名称
	 */
	private String name;
	/**
	 * 模块
	 */
	private Integer module;
	/**
	 * 标签id
	 */
	private List<Integer> tagIdList;
	/**
	 *  module对应的关联id
	 */
	private List<Integer> relationIdList;
}
