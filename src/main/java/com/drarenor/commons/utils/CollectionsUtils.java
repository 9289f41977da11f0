/*
 * Null-tolerant non-empty checks for collections and maps, returning false for null as well as for
 * empty.
 */
package com.drarenor.commons.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 集合判空
 */
public class CollectionsUtils {

    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean notEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
