/*
 * Wraps one string list, dbNameTableCodeList, with Lombok-generated accessors.
 */
package com.drarenor.entity.dto.dataAsset.asset;

import lombok.Data;

import java.util.List;

@Data
public class SearchTableDto {

    private List<String> dbNameTableCodeList;
}
