/*
 * Bundles a table definition with a user record in one object.
 */
package com.drarenor.entity.dto.dataModel.table;

import com.drarenor.entity.model.user.UserInfo;
import lombok.Data;

@Data
public class TableAddCarryOutDto {

    private TDapTableDTO tDapTable;

    private UserInfo userInfo;

}
