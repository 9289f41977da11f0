/*
 * Holds content to convert as a string-to-string map and the conversion types to apply; Lombok
 * generates accessors, builder and constructors.
 */
package com.drarenor.entity.dto.translation;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TranslateDTO {

    /**
     * 转换内容
     */
    private Map<String, String> content;

    /**
     * 转换类型
     */
    private List<String> convertTypes;

}
