/*
 * Pairs a table name with its primary keys, held both as a list and as a comma-joined string, and
 * the list wins on read.
 */
package com.drarenor.entity.vo.dataModel.table;

import com.drarenor.commons.utils.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TDapTableInfoVo {

    private String table;

    private String primaryKeys;

	private List<String> primaryKeyList;

	/**
	 * Rebuilds the comma-joined keys from the list when the list is not empty.
	 */
	public String getPrimaryKeys(){
    	// A null or empty list keeps the stored string; ["id","org"] overwrites it with "id,org".
    	if (CollectionUtils.isNotEmpty(primaryKeyList)){
    		this.primaryKeys = String.join(",", primaryKeyList);
		}
		return primaryKeys;
	}

}
