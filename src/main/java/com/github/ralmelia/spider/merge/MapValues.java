package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Collection;
import java.util.Map;

public class MapValues {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * vod must be a Vod; a null tag leaves vod_tag out of its JSON.
     */
    public static void setTag(Object vod, Object tag) {
        ((Vod) vod).setTag((String) tag);
    }

    public static Collection values(Object map) {
        // A live view: changes to the map show through, and removing from it removes entries.
        return ((Map) map).values();
    }
}
