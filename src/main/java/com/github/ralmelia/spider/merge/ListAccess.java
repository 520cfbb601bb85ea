package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.List;

public class ListAccess {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Object get(Object list, int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException.
        return ((List) list).get(index);
    }

    /**
     * vod must be a Vod, and name a String or null.
     */
    public static void setName(Object vod, Object name) {
        ((Vod) vod).setName((String) name);
    }
}
