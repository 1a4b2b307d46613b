/*
 * Treats null, empty strings, collections, maps and zero-length arrays as empty; any other object
 * counts as non-empty.
 */
package com.alrania.base.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空工具
 */
public class BeanUtils {

    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof String) {
            // A string of only spaces has length above zero, so it is not empty.
            return ((String) o).isEmpty();
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        // Anything else, such as the number zero, is non-empty.
        return o.getClass().isArray() && Array.getLength(o) == 0;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
