package com.drarenor.entity.model.catalog;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Base class of {@code DataCatalogVO}. Nothing in this library reads or sets its members.
 */
@Data
@NoArgsConstructor
public class TreeNode {
}
