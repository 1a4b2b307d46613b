/*
 * Null-or-zero-length checks for strings; a string of only spaces counts as non-empty.
 */
package com.alrania.base.util;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
