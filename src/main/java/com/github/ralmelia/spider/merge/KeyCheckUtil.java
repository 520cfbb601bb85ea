package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Map;

public class KeyCheckUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static boolean containsKey(Object map, Object key) {
        // A key mapped to null still counts, so true here does not promise a non-null get.
        return ((Map) map).containsKey(key);
    }
}
