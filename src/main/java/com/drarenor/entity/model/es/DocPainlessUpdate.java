/*
 * Holds an Elasticsearch update driven by a painless script string and an object-valued map, on
 * top of the shared DocOperationBase fields.
 */
package com.drarenor.entity.model.es;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class DocPainlessUpdate extends DocOperationBase{


    private String painless;
    private Map<String, Object> dataMapObject;

}
