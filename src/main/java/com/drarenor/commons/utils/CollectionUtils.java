/*
 * Null-tolerant emptiness checks and in-memory paging of string lists.
 */
package com.drarenor.commons.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 内存分页: pageNo 从1开始; 未给分页参数时返回全部
     */
    public static List<String> subList(List<String> list, Integer pageNo, Integer pageSize) {
        if (pageNo == null || pageSize == null) {
            return list;
        }
        // Example: 10 items, pageNo 3, pageSize 4 give from = min(2*4, 10) = 8 and end = min(12,
        // 10) = 10, so items 8 and 9 are returned; a pageNo of 0 or less counts as page 1, and the
        // result is a view backed by the input list.
        int from = Math.min(Math.max(pageNo - 1, 0) * pageSize, list.size());
        return list.subList(from, Math.min(from + pageSize, list.size()));
    }
}
