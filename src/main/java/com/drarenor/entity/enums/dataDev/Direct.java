/*
 * Two bare direction constants, IN and OUT, with no code or label.
 */
package com.drarenor.entity.enums.dataDev;

public enum Direct {
    /**
     * input/output
     */
    IN, OUT
}
