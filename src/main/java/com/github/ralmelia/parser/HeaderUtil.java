package com.github.ralmelia.parser;

import java.util.HashMap;

public class HeaderUtil {
    /**
     * With seed -45, guardValue() gives -36.
     */
    public static int seed = -45;

    public static int guardValue() {
        return seed ^ 15;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static HashMap<String, String> headerMap(Object name, Object value) {
        // Each call returns a new map from HeaderFactory.put.
        return HeaderFactory.put(name, value);
    }

    public static void sleep(long millis) {
        ValueHelpers.sleep(millis);
    }
}
