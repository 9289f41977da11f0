/*
 * Names the entity, by relation id and module, that a list of tag strings is attached to; the
 * no-args constructor leaves module at 0.
 */
package com.drarenor.entity.dto.dataService.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AttachTagDto {

    /** 需要附加的實體關聯編號 */
    private Integer relationId;

    /** 所屬模組 */
    private Integer module = 0;

    /** tag的內容 **/
    private List<String> tagList;

}
