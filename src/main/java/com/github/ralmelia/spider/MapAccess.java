package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ReflectionCasts;
import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Vod;

public class MapAccess {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The spider must be an Alllive instance. The page travels as a String, not as a number.
     */
    public static String fetch(Object spider, Object keyword, Object page) {
        return ((Alllive) spider).searchContent((String) keyword, (String) page);
    }

    public static Object get(Object map, Object key) {
        return ReflectionCasts.getFromMap(map, key);
    }

    /**
     * Writes the Vod's remarks field. Both arguments must be of the cast types.
     */
    public static void setRemark(Object vod, Object remarks) {
        ((Vod) vod).setRemarks((String) remarks);
    }
}
