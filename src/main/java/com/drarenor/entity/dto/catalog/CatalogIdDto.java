/*
 * Holds an id, a prefix and an odsId alongside several integer id lists; the fields are public,
 * and Lombok also generates accessors for them.
 */
package com.drarenor.entity.dto.catalog;

import java.util.List;

import lombok.Data;

@Data
public class CatalogIdDto {

    public Integer id;

    public String prefix;

    public Integer odsId;

    public List<Integer> dataSourceIdList;

    public List<Integer> layerIdList;

    public List<Integer> tableIdList;

    public List<Integer> domainIdList;

    public List<Integer> odsIdList;

}
