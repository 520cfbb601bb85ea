package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Map;
import java.util.Set;

public class KeySets {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * This is a live view. Removing a key from it removes the entry from the map.
     */
    public static Set keySet(Object map) {
        return ((Map) map).keySet();
    }
}
