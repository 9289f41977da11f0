/*
 * Holds a name and a nullable Boolean flag, with Lombok-generated accessors.
 */
package com.drarenor.entity.dto.catalog;

import lombok.Data;

@Data
public class CatalogNameDto {
    private String catalogName;
    private  Boolean  flag;
}
