package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;

import java.util.Map;

public class PageSetup {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static int mapSize(Object map) {
        // This is a raw Map cast: any Map is counted, and a non-Map throws ClassCastException.
        return ((Map) map).size();
    }

    /**
     * The argument order is page, pageCount, limit, total. All four are ints, so a swap still
     * compiles.
     */
    public static void setPage(Object result, int page, int pageCount, int limit, int total) {
        ((Result) result).setPage(page, pageCount, limit, total);
    }
}
