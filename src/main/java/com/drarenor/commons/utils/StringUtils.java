/*
 * Extends commons-lang3 StringUtils with a helper that cuts the last comma only when nothing but
 * whitespace follows it, so "a,b, " becomes "a,b".
 */
package com.drarenor.commons.utils;

/**
 * 字符串工具
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * 去掉末尾的逗号
     */
    public static StringBuilder removeLastComma(StringBuilder sb) {
        int index = sb.lastIndexOf(",");
        if (index >= 0 && sb.substring(index + 1).trim().isEmpty()) {
            sb.setLength(index);
        }
        return sb;
    }
}
