/*
 * Holds a list of Long ids; Lombok supplies accessors, equality and both constructors.
 */
package com.drarenor.entity.dto.iam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class IamUserBaseSIdDTO {

    private List<Long> sidList;

}
