/*
 * Lombok supplies accessors, a builder and both no-argument and all-argument constructors, so this
 * translation payload can be built fluently or bound field by field.
 */
package com.drarenor.commons.entity.dto.translation;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TranslateDTO {


    /**
     * 翻译内容字段名-内容
     */
    private Map<String, String> content;
    /**
     * 转换的类型
     */
    private List<String> convertTypes;
}
