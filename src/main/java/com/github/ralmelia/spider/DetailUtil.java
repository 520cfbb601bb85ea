package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class DetailUtil {
    public static int seed = -27;

    /**
     * With seed at -27 this returns -29.
     */
    public static int guardValue() {
        return seed ^ 6;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Null, empty and whitespace-only text all count as blank. A non-String throws
     * ClassCastException.
     */
    public static boolean isBlank(Object text) {
        return text == null || ((String) text).trim().isEmpty();
    }

    public static String toJson(Object vod) {
        return VodWriter.toJson(vod);
    }
}
