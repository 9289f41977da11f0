/*
 * Two-way direction flag, IN or OUT, with no codes or lookup methods.
 */
package com.drarenor.commons.entity.enums;

public enum Direct {
    IN,
    OUT
}
