package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class HashMapUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The argument order is map, key, value, as passed to ValueHelpers.putEntry.
     */
    public static Object put(Object map, Object key, Object value) {
        return ValueHelpers.putEntry(map, key, value);
    }
}
