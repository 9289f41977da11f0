/*
 * Holds a source and a name plus two integer lists, add and del, and can be built through the
 * Lombok builder.
 */
package com.drarenor.entity.dto.dataModel.table;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TableApiQuoteDto {
    private String source;

    private String name;

    private List<Integer> add;

    private List<Integer> del;
}
